/**
 * Opens the control returned by Midlet.getViewChanger.
 */
final class OpenControlG extends MenuAction {
	private final Midlet midlet;

	OpenControlG(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getViewChanger(midlet).open();
	}
}
