/**
 * Opens the control returned by Midlet.getSavePngDialog.
 */
final class OpenControlB extends MenuAction {
	private final Midlet midlet;

	OpenControlB(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getSavePngDialog(midlet).open();
	}
}
