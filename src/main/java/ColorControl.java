/**
 * Color adjuster for RGB components.
 */
public final class ColorControl extends AdjustControl {
	public ColorControl(ControlHost host, Listener keyListener, String title) {
		super(host, keyListener, title, ARGBs.rIcon, ARGBs.gIcon, ARGBs.bIcon);
	}
}
