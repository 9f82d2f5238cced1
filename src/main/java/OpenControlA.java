/**
 * Opens the control returned by Midlet.getCloseConfirm.
 */
final class OpenControlA extends MenuAction {
	private final Midlet midlet;

	OpenControlA(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getCloseConfirm(midlet).open();
	}
}
