/* Stand-in for the M3G API (JSR-184), which no registry serves: only what Mobile 3D Studio Wax calls. Not a renderer. */
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

/** clear() fills the bound target with the background colour; render() draws nothing. */
public class Graphics3D {
	private static Graphics3D instance;
	private Graphics target;

	public static Graphics3D getInstance() {
		if (instance == null) instance = new Graphics3D();
		return instance;
	}

	public void bindTarget(Object target) {
		this.target = (Graphics) target;
	}

	public void releaseTarget() {
		target = null;
	}

	public void clear(Background background) {
		target.setColor(background == null ? 0 : background.getColor());
		target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
	}

	public void setCamera(Camera camera, Transform transform) {
	}

	public void resetLights() {
	}

	public int addLight(Light light, Transform transform) {
		return 0;
	}

	public void render(Node node, Transform transform) {
	}
}
