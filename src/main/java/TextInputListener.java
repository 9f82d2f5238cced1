/**
 * Handles entered text: uses it directly, or stores it and opens a follow-up
 * control.
 */
final class TextInputListener extends Class_8e5 {
	private final Midlet midlet;

	TextInputListener(Midlet midlet) {
		this.midlet = midlet;
	}

	public final void sub_26(short event, Object object) {
		try {
			String text = object.toString();
			if (!Midlet.sub_364(midlet).activate())
				Midlet.sub_894(midlet, text, true);
			else {
				Midlet.sub_86c(midlet).setData(text);
				Midlet.sub_86c(midlet).open();
			}
		} catch (Exception e) {
			Midlet.sub_8d7(midlet).open();
		}
	}
}
