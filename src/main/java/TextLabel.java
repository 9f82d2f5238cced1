/*
 * Stores label text with a width measured once through FFont.fnt plus 4 pixels of padding.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A text label with a precomputed width.
 */
public final class TextLabel {
	private String text;
	private int width;

	public TextLabel(String text) {
		this.text = text;
		width = FFont.fnt.charsWidth(text.toCharArray(), 0, text.length()) + 4;
	}

	public final String getText() {
		return text;
	}

	public final int getWidth() {
		return width;
	}

	public final void draw(Graphics g, int y) {
		// Text starts 2 pixels right of the clip's left edge, half of the width's padding.
		int x = g.getClipX();
		x += 2;
		g.drawString(text, x, y, Graphics.LEFT | Graphics.TOP);
	}
}
