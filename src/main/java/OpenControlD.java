/**
 * Opens the control returned by Midlet.getSaveFileDialog.
 */
final class OpenControlD extends MenuAction {
	private final Midlet midlet;

	OpenControlD(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getSaveFileDialog(midlet).open();
	}
}
