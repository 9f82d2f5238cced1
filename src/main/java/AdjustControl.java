/*
 * Draws three icons on backgrounds in a row just above the bottom of the clip, with a marker over
 * the selected one. Keys -4 and -3 move the selection, wrapping within 0 to 2; keys -2 and -1 send
 * the selected component to the key listener's onValue; keys -7 and -5 close the control. The
 * icons default to the x, y and z images, and subclasses pass their own.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Lets the user pick one of three components and adjust it up or down.
 */
public class AdjustControl extends Control {
	/**
	 * These values reach onValue as the component key; ColorAdjuster and RotationAdjuster test
	 * only 1 and 2 and treat anything else as the third.
	 */
	private static final short[] components = { 1, 2, 3 };
	private int selected = 0;
	private ARGB leftIcon, midIcon, rightIcon;

	public AdjustControl(ControlHost host, Listener keyListener, String title) {
		this(host, keyListener, title, ARGBs.xIcon, ARGBs.yIcon, ARGBs.zIcon);
	}

	protected AdjustControl(ControlHost host, Listener keyListener,
			String title, ARGB left, ARGB mid, ARGB right) {
		super(host, keyListener, title);
		leftIcon = left;
		midIcon = mid;
		rightIcon = right;
	}

	public final void onKey(int key, boolean quick) {
		switch (key) {
		case -7:
		case -5:
			close();
			break;
		case -4: {
			selected++;
			selected %= components.length;
			break;
		}
		case -3: {
			selected--;
			// Adding the length before the modulo keeps the index non-negative: from 0, -1 + 3 =
			// 2, and 2 % 3 = 2.
			selected += components.length;
			selected %= components.length;
			break;
		}
		case -2:
			getKeyListener().onValue(components[selected], false);
			break;
		case -1:
			getKeyListener().onValue(components[selected], true);
			break;
		}
	}

	public final void paint(Graphics g, boolean quick, int width, int height) {
		int cw = g.getClipWidth() / 2;
		int y = g.getClipHeight() - FFont.fnt.getHeight() - 15;
		int bgWidth = ARGBs.adjustbg.getWidth();
		int h = ARGBs.adjustbg.getHeight();
		int adjust_width = ARGBs.dpad_ud.getWidth();
		int adjust_height = ARGBs.dpad_ud.getHeight();
		// All three icons are centered using xIcon's size.
		int icon_width = ARGBs.xIcon.getWidth();
		int icon_height = ARGBs.xIcon.getHeight();
		// h is reused here as the top edge that centers the backgrounds on y.
		h = y - h / 2;
		ARGBs.adjustbg.draw(g, cw - bgWidth / 2, h);
		ARGBs.adjustbg.draw(g, cw - bgWidth / 2 - bgWidth - 3, h);
		ARGBs.adjustbg.draw(g, cw - bgWidth / 2 + bgWidth + 3, h);
		h = y - icon_height / 2;
		leftIcon.draw(g, cw - icon_width / 2 - bgWidth - 3, h);
		midIcon.draw(g, cw - icon_width / 2, h);
		rightIcon.draw(g, cw - icon_width / 2 + bgWidth + 3, h);
		// Slot 0 is the left one, and each step of selected moves the marker one background width
		// plus the 3-pixel gap to the right.
		ARGBs.dpad_ud.draw(g, cw - adjust_width / 2 - bgWidth - 3 + selected * (bgWidth + 3), y
				- adjust_height / 2);
	}
}
