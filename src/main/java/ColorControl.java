/**
 * Color adjuster for RGB components.
 */
public final class ColorControl extends AdjustControl {
	public ColorControl(ControlHost host, Class_8e5 keyListener, String title) {
		super(host, keyListener, title, ARGBs.rIcon, ARGBs.gIcon, ARGBs.bIcon);
	}
}
