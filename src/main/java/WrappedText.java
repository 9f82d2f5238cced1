/*
 * Breaks text into lines no wider than wrap_limit pixels in the given font. It breaks after the
 * last space on the line, or in the middle of a word when there is no space, and it records the
 * widest line. Line endings are first turned into single '\r' characters, which force a break.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class WrappedText {
	private String[] lines;
	private int width;

	private WrappedText(String[] lines, int width) {
		this.lines = lines;
		this.width = width;
	}

	public final int getWidth() {
		return width;
	}

	public final String[] getLines() {
		return lines;
	}

	public static WrappedText wrap(String text, int wrap_limit, Font font) {
		text = ParserAngRad.replaceAllText(ParserAngRad.replaceAllText(text, "\r\n", "\r"), "\n",
				"\r");
		// start is the index just before the current line, so -1 means the line begins at 0.
		int start = -1, last_space = -1, line_width = 0, max_width = 0;
		Vector frag = new Vector();
		for (int i = 0; i < text.length(); i++) {
			char chr = text.charAt(i);
			int width = font.charWidth(chr);
			switch (chr) {
				case '\r':
					frag.addElement(text.substring(start + 1, i));
					last_space = -1;
					start = i;
					if (line_width > max_width)
						max_width = line_width;
					line_width = 0;
					continue;
				case ' ':
					last_space = i;
					break;
				default:
					if (line_width + width > wrap_limit) {
						if (last_space == -1)
							frag.addElement(text.substring(start + 1, i--));
						else {
							frag.addElement(text.substring(start + 1, last_space));
							// resume scanning right after the space
							i = last_space;
						}
						last_space = -1;
						start = i;
						if (line_width > max_width)
							max_width = line_width;
						line_width = 0;
						continue;
					}
			}
			line_width += width;
		}
		// Empty text, or text ending in a break, adds no trailing line, so empty text yields zero
		// lines.
		if (start != text.length() - 1)
			frag.addElement(text.substring(start + 1, text.length()));
		if (line_width > max_width)
			max_width = line_width;
		String[] result = new String[frag.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = (String) frag.elementAt(i);

		return new WrappedText(result, max_width);
	}
}
