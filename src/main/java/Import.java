import javax.microedition.lcdui.Graphics;

public final class Import extends Class_11d1
{
	public static final Class_1524 OPEN = new Class_1524("Открыть");
	public static final Class_1524 CANCEL = new Class_1524("Отменить");
	public static final Class_1524 NEXT = new Class_1524("Далее");
	public static final Class_1524 IMPORT = new Class_1524("Импорт");
	public static final Class_1524 YES = new Class_1524("Да");
	private static Class_1524 NO = new Class_1524("Нет");
	private static Class_1524[] EMPTY = new Class_1524[0];
	public static final Class_1524[] CHOICES = new Class_1524[] {NO, YES};

	private static int[] HIGHLIGHT_COLORS = new int[] {
		0xffffff, 0xd0d0d0, 0xa0a0a0, 0x707070, 0x404040
	};
	private static int blink = 0;
	private Class_12cc textBox;
	private int height;
	private int selected = -1;
	private int highlighted = -1;
	private Class_1524[] items;

	public Import(Class_15a7 parent, Class_8e5 upLink, String name) {
		this(parent, upLink, name, (Class_1524[]) null);
	}

	public Import(Class_15a7 parent, Class_8e5 upLink, String description, Class_1524[] items) {
		super(parent, upLink, "");

		textBox = Class_12cc.sub_81(description, sub_150() - 32,
				FFont.fnt);
		height = FFont.fnt.getHeight() *
				textBox.sub_46().length;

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
		if (highlighted != selected) {
			if (++blink == HIGHLIGHT_COLORS.length) {
				--blink;
				highlighted = selected;
			}
		} else if (blink != 0) {
			--blink;
		}
	}

	public final void sub_51() {
		blink = 0;

		super.sub_51();
	}

	public final void handleKey(int keyCode, boolean repeated) {
		switch (keyCode) {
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
				if (items.length != 0) {
					sub_51();
					sub_14().sub_26((short) 1,
							items[highlighted]);

					selected = 0;
					highlighted = 0;
				}
			case -7:
				sub_51();
				break;
		}
	}

	public final void paint(Graphics g, boolean focused, int width, int height) {
		int gap = FFont.fnt.getHeight();
		int w = textBox.sub_f() + 16;

		Class_964.sub_8b(g, (width - w) / 2,
				(height - this.height) / 2,
				w,
				this.height);

		g.setColor(0x000000);
		g.drawRect((width - w) / 2 - 1, (height - this.height) / 2 - 1,
				w + 1, this.height + 1);

		g.setColor(0xffffff);
		w = width / 2;
		height = (height - this.height) / 2;

		String[] lines = textBox.sub_46();
		for (int i = 0; i < lines.length; ++i) {
			g.drawString(lines[i], w, height, Graphics.HCENTER |
					Graphics.TOP);

			height += gap;
		}

		if (highlighted != -1) {
			g.setColor(HIGHLIGHT_COLORS[blink]);

			Class_1524 item = items[highlighted];
			int itemWidth = item.sub_fb();

			g.drawString(item.sub_a0(),
					w,
					height,
					Graphics.HCENTER |
					Graphics.TOP);

			Class_964.sub_d2(g,
					(width - itemWidth) / 2,
					(width + itemWidth) / 2,
					height);
		}
	}
}
