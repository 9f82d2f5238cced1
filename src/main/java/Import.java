/*
 * Modal prompt that draws a wrapped description in a centered box, with an optional item row that
 * the left and right keys cycle through. onKey changes selected, tick brings highlighted in line
 * with it through a color fade, and paint draws the highlighted item, so the shown choice trails a
 * key press by a few ticks. Confirming closes the control and reports event 1 to the key listener.
 */
import javax.microedition.lcdui.Graphics;

public final class Import extends Control
{
	public static final TextTab OPEN = new TextTab("Открыть");
	public static final TextTab CANCEL = new TextTab("Отменить");
	public static final TextTab NEXT = new TextTab("Далее");
	public static final TextTab IMPORT = new TextTab("Импорт");
	public static final TextTab YES = new TextTab("Да");
	private static TextTab NO = new TextTab("Нет");
	private static TextTab[] EMPTY = new TextTab[0];
	public static final TextTab[] CHOICES = new TextTab[] {NO, YES};

	/**
	 * Fade steps indexed by blink, running from white at 0 to dark gray at 4.
	 */
	private static int[] HIGHLIGHT_COLORS = new int[] {
		0xffffff, 0xd0d0d0, 0xa0a0a0, 0x707070, 0x404040
	};
	/**
	 * Static, so every instance shares one fade position; close resets it to 0.
	 */
	private static int blink = 0;
	private WrappedText textBox;
	private int height;
	private int selected = -1;
	private int highlighted = -1;
	private TextTab[] items;

	public Import(ControlHost parent, Listener upLink, String name) {
		this(parent, upLink, name, (TextTab[]) null);
	}

	public Import(ControlHost parent, Listener upLink, String description, TextTab[] items) {
		super(parent, upLink, "");

		// Wrapped 32 pixels narrower than the control; the box is one font line tall per wrapped
		// line, plus one more for the item row.
		textBox = WrappedText.wrap(description, getWidth() - 32,
				FFont.fnt);
		height = FFont.fnt.getHeight() *
				textBox.getLines().length;

		if (items == null) {
			items = EMPTY;
		}
		this.items = items;

		if (items.length > 0) {
			height += FFont.fnt.getHeight();

			selected = 0;
			highlighted = 0;
		}
	}

	public final void tick() {
		// Trace after a key press: blink climbs 1, 2, 3, 4, and the tick that would reach 5 holds
		// it at 4 and switches highlighted to selected. Later ticks count blink back to 0, so the
		// old item fades out and the new one fades in.
		if (highlighted != selected) {
			if (++blink == HIGHLIGHT_COLORS.length) {
				--blink;
				highlighted = selected;
			}
		} else if (blink != 0) {
			--blink;
		}
	}

	public final void close() {
		blink = 0;

		super.close();
	}

	public final void onKey(int keyCode, boolean quick) {
		switch (keyCode) {
			// Both directions wrap: left from the first item goes to the last.
			case -3:
				if (items.length != 0) {
					selected--;
					if (selected == -1) {
						selected = items.length - 1;
					}
				}
				break;
			case -4:
				if (items.length != 0) {
					selected++;
					if (selected == items.length) {
						selected = 0;
					}
				}
				break;
			case -5:
				close();
				// Sends highlighted, which is still the previous item if pressed mid-fade, or null
				// when there are no items.
				getKeyListener().onEvent((short) 1,
						items.length != 0 ? items[highlighted] : null);
				if (items.length != 0) {
					selected = 0;
					highlighted = 0;
				}
				break;
			case -7:
				close();
				break;
		}
	}

	public final void paint(Graphics g, boolean quick, int width, int height) {
		int gap = FFont.fnt.getHeight();
		int w = textBox.getWidth() + 16;

		Overlay.drawBuffer(g, (width - w) / 2,
				(height - this.height) / 2,
				w,
				this.height);

		g.setColor(0x000000);
		g.drawRect((width - w) / 2 - 1, (height - this.height) / 2 - 1,
				w + 1, this.height + 1);

		g.setColor(0xffffff);
		w = width / 2;
		// From here height holds the y of the next text line.
		height = (height - this.height) / 2;

		String[] lines = textBox.getLines();
		for (int i = 0; i < lines.length; ++i) {
			g.drawString(lines[i], w, height, Graphics.HCENTER |
					Graphics.TOP);

			height += gap;
		}

		if (highlighted != -1) {
			g.setColor(HIGHLIGHT_COLORS[blink]);

			TextTab item = items[highlighted];
			int itemWidth = item.getWidth();

			g.drawString(item.getText(),
					w,
					height,
					Graphics.HCENTER |
					Graphics.TOP);

			Overlay.drawArrows(g,
					(width - itemWidth) / 2,
					(width + itemWidth) / 2,
					height);
		}
	}
}
