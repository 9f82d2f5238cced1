/**
 * Opens the control returned by Midlet.getRotateAction.
 */
final class OpenControlI extends MenuAction {
	private final Midlet midlet;

	OpenControlI(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getRotateAction(midlet).open();
	}
}
