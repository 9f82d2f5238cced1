/*
 * Single-line text input drawn as a framed box with a title and fed by keypad multi-tap. A digit
 * key starts the repeat timer, and applyKey either appends a character or replaces the last one,
 * so the character being cycled is always at the end of the buffer. paint shades that character
 * while the timer runs and shows a blinking cursor otherwise. Confirming closes the control and
 * reports event 1 with the text.
 */
import javax.microedition.lcdui.Graphics;

public final class KEY_Enter extends Control implements PointerListener
{
	private RepeatTimer multiTap = new RepeatTimer(this);
	private StringBuffer text = new StringBuffer();
	private int textWidth;
	private boolean cursorVisible = true;
	private short blinkCounter = 0;
	private String title;

	/**
	 * The row index is the digit; each row lists the characters that one key cycles through,
	 * ending with the digit itself.
	 */
	private static final char[][] KEY_CHARS = new char[][]
	{
		new char[] {' ', '0'},
		new char[] {' ', '.', '-', '1'},
		new char[] {'a', 'b', 'c', '2'},
		new char[] {'d', 'e', 'f', '3'},
		new char[] {'g', 'h', 'i', '4'},
		new char[] {'j', 'k', 'l', '5'},
		new char[] {'m', 'n', 'o', '6'},
		new char[] {'p', 'q', 'r', 's', '7'},
		new char[] {'t', 'u', 'v', '8'},
		new char[] {'w', 'x', 'y', 'z', '9'},
	};

	public KEY_Enter(ControlHost parent, Listener upLink, String name, String title) {
		super(parent, upLink, name);

		this.title = title;

		updateWidth();

		mark(true);
	}

	private void updateWidth() {
		textWidth = FFont.fnt.charsWidth(text.toString().toCharArray(),
				0, text.length());
	}

	public final void tick() {
		// The counter runs from 0 to 10, so the cursor toggles once every 11 ticks.
		if (blinkCounter == 10) {
			cursorVisible = !cursorVisible;

			blinkCounter = 0;
		} else {
			blinkCounter++;
		}
	}

	public final String getText() {
		return text.toString();
	}

	public final void onKey(int keyCode, boolean quick) {
		switch (keyCode) {
			case -8:
			case -6:
				if (text.length() > 0) {
					// Deleting also ends any pending multi-tap, because the character it was
					// cycling is the one being removed.
					multiTap.stopIfRunning();

					text.deleteCharAt(text.length() - 1);

					updateWidth();
				}
				break;
			case -4:
				multiTap.cancel();
				break;
			case -5:
				close();
				getKeyListener().onEvent((short) 1,
						text.toString());
				break;
			case -7:
				close();
				break;
			default:
				if ((keyCode >= '0') && (keyCode <= '9')) {
					multiTap.start(keyCode);
				}
		}
	}

	/**
	 * A press count of 0 appends a character; higher counts overwrite the last character and wrap
	 * by row length. On key '7', counts 0 to 4 give p, q, r, s, 7, and count 5 gives p again. key
	 * must be a digit character.
	 */
	public final void applyKey(int key, int lastKeyNumber) {
		char ch =
				KEY_CHARS[key - '0'][lastKeyNumber %
				KEY_CHARS[key - '0'].length];

		if (lastKeyNumber == 0) {
			text.append(ch);
		} else {
			text.setCharAt(text.length() - 1, ch);
		}

		updateWidth();
	}

	public final void paint(Graphics g, boolean quick, int width, int height) {
		int clip_x = g.getClipX();
		int clip_y = g.getClipY();
		int clip_width = g.getClipWidth();
		int clip_height = g.getClipHeight();
		int gap = FFont.fnt.getHeight();
		height = clip_height / 2;

		g.setColor(0x000000);

		g.drawRect(4, height - gap - 6, clip_width - 9, 2 * gap + 11);
		Overlay.drawBuffer(g, 5, height - gap - 5, clip_width - 10, 2 * gap + 10);

		g.drawRect(9, height - 1, clip_width - 19, gap + 1);
		g.setColor(0xffffff);
		g.fillRect(10, height, clip_width - 20, gap);

		g.drawString(title, 12, height - gap  - 2,
				Graphics.TOP | Graphics.LEFT);

		g.setColor(0x000000);

		int lastCharWidth = 0;

		// Measured only while multi-tap runs, which relies on the buffer holding at least the
		// character being cycled.
		if (!multiTap.isStopped()) {
			lastCharWidth =
					FFont.fnt.charWidth(text.charAt(
					text.length() - 1));
		}

		// Text wider than the field, which has 26 pixels of margin, is right-aligned at clip_width
		// - 12 so its end stays visible, and is cut off on the left at x = 12.
		if (textWidth > clip_width - 26) {
			if (!multiTap.isStopped()) {
				g.setColor(0xc0c0c0);
				g.fillRect(clip_width - 12 - lastCharWidth,
						height + 1,
						lastCharWidth,
						gap - 2);
				g.setColor(0x000000);
			}
			g.setClip(12, height, clip_width - 12, gap);
			g.drawString(text.toString(), clip_width - 12, height,
					Graphics.TOP | Graphics.RIGHT);

			// The saved clip is restored so later drawing is not confined to the field.
			g.setClip(clip_x, clip_y, clip_width, clip_height);
			if (multiTap.isStopped()) {
				if (cursorVisible) {
					g.drawLine(clip_width - 12, height + 1,
							clip_width - 12, height + gap - 2);
				}
			}
		} else {
			if (!multiTap.isStopped()) {
				g.setColor(0xc0c0c0);
				g.fillRect(textWidth - lastCharWidth + 12,
						height + 1,
						lastCharWidth,
						gap - 2);
				g.setColor(0x000000);
			}

			g.setClip(12, height, clip_width - 12, gap);
			g.drawString(text.toString(), 12, height,
					Graphics.TOP | Graphics.LEFT);

			g.setClip(clip_x, clip_y, clip_width, clip_height);
			if (multiTap.isStopped()) {
				if (cursorVisible) {
					g.drawLine(textWidth + 11, height + 1,
						textWidth + 11, height + gap - 2);
				}
			}
		}
	}

	/**
	 * Replaces the buffer and remeasures its width; the multi-tap timer is left as it is.
	 */
	public final void setText(String str) {
		this.text = new StringBuffer(str);

		updateWidth();
	}
}
