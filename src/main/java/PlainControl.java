/**
 * A control with non-specific functionality.
 */
public final class PlainControl extends Class_d25 {
	public PlainControl(ControlHost host, Class_8e5 keyListener, String title) {
		super(host, keyListener, title);
	}
}
