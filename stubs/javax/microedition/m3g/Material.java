/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

public class Material {
	public static final int DIFFUSE = 2048;
	public static final int SPECULAR = 8192;

	/**
	 * Does nothing here; M3G stores it and rejects bad targets.
	 */
	public void setColor(int target, int argb) {
	}
}
