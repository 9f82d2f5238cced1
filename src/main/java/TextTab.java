/**
 * Stores tab text with a width measured once through FFont.fnt plus 6 pixels of padding.
 */
public final class TextTab {
	private String text;
	private int width;

	public TextTab(String text) {
		this.text = text;
		this.width = FFont.fnt.charsWidth(text.toCharArray(), 0, text.length())
				+ 6;
	}

	public final String getText() {
		return text;
	}

	public final int getWidth() {
		return width;
	}
}
