/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

public abstract class Node {
	public void setTransform(Transform transform) {
	}
}
