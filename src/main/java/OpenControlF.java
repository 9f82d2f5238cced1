/**
 * Opens the control returned by Midlet.getExitConfirm.
 */
final class OpenControlF extends MenuAction {
	private final Midlet midlet;

	OpenControlF(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getExitConfirm(midlet).open();
	}
}
