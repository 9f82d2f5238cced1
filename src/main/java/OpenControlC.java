/**
 * Opens the control returned by Midlet.getRotateViewAction.
 */
final class OpenControlC extends MenuAction {
	private final Midlet midlet;

	OpenControlC(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getRotateViewAction(midlet).open();
	}
}
