/**
 * A control with non-specific functionality.
 */
public final class PlainControl extends PanelBase {
	public PlainControl(ControlHost host, Listener keyListener, String title) {
		super(host, keyListener, title);
	}
}
