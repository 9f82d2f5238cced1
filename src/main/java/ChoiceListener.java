/**
 * Passes the stored text on, together with whether Import.OPEN was chosen.
 */
final class ChoiceListener extends Listener {
	private final Midlet midlet;

	ChoiceListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onEvent(short event, Object object) {

		try {
			Midlet.loadFile(midlet, (String) Midlet.getLoadConfirm(midlet).getData(),
					object == Import.OPEN);
		} catch (Exception e) {
			Midlet.getReadError(midlet).open();
		}
	}
}
