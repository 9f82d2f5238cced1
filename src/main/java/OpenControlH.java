/**
 * Opens the control returned by Midlet.getZoomViewAction.
 */
final class OpenControlH extends MenuAction {
	private final Midlet midlet;

	OpenControlH(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void perform() {
		Midlet.getZoomViewAction(midlet).open();
	}
}
