/**
 * Opens the control returned by Midlet.getDeformAction.
 */
final class OpenControlE extends MenuAction {
	private final Midlet midlet;

	OpenControlE(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getDeformAction(midlet).open();
	}
}
