/**
 * Handles entered text: uses it directly, or stores it and opens a follow-up
 * control.
 */
final class TextInputListener extends Listener {
	private final Midlet midlet;

	TextInputListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void onEvent(short event, Object object) {
		try {
			// A null object throws here. That exception, and any failure in loadFile, is caught
			// and opens the read error control.
			String text = object.toString();
			if (!Midlet.getMenuNew(midlet).isActive())
				Midlet.loadFile(midlet, text, true);
			else {
				// While the new menu is active, the text is not loaded. It is stored on the
				// confirmation control, which then opens.
				Midlet.getLoadConfirm(midlet).setData(text);
				Midlet.getLoadConfirm(midlet).open();
			}
		} catch (Exception e) {
			Midlet.getReadError(midlet).open();
		}
	}
}
