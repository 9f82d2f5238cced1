/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

/** Keeps no matrix: the stand-in draws nothing, so nothing reads one back. */
public class Transform {
	public void setIdentity() {
	}

	public void postTranslate(float tx, float ty, float tz) {
	}

	/**
	 * A zero axis with nonzero angle throws in M3G, not here.
	 */
	public void postRotate(float angle, float ax, float ay, float az) {
	}

	public void postScale(float sx, float sy, float sz) {
	}
}
