/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

public class Appearance {
	public void setMaterial(Material material) {
	}

	public void setFog(Fog fog) {
	}
}
