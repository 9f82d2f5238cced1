/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

public class Fog {
	public static final int EXPONENTIAL = 80;

	private float density = 1.0f;

	public void setMode(int mode) {
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public float getDensity() {
		return density;
	}

	public void setColor(int rgb) {
	}
}
