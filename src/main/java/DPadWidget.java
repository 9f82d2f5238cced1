/*
 * Directional-pad control that turns key codes into Listener.onValue calls and draws a pad graphic
 * near the bottom of the screen. onKey maps codes -4 and -3 to axis 1 and codes -1 and -2 to axis
 * 2, with a direction flag, while -7 and -5 close the control. paint overlays arrow images chosen
 * by mode, plus an optional caption whose box width setLabel precomputes.
 */
import javax.microedition.lcdui.Graphics;

public final class DPadWidget extends Control {


    public DPadWidget(final ControlHost blocker, final Listener listener,
            final String label, final short key) {

        super(blocker, listener, label);
        // mode picks the arrow images paint draws: 1 or PAN gives left/right, SCROLL or PAN gives
        // up/down.
        mode = key;
    }


    public final void onKey(final int code, final boolean quick) {

        Listener l = getKeyListener();

        // Codes -7 and -5 break and close the control; the arrow codes return right after
        // notifying, so the control stays open.
        switch (code) {

            case -7:
            case -5:
                close();
                break;

            case -4:
                l.onValue((short) 1, true);
                return;

            case -3:
                l.onValue((short) 1, false);
                return;

            case -2:
                l.onValue((short) 2, false);
                return;

            case -1:
                l.onValue((short) 2, true);
                return;
        }
    }


    public final void paint(final Graphics g, final boolean quick, int w, int h) {

        int x, y, height;

        x = w / 2;
        // The pad centre sits one font height plus 15 pixels above the bottom edge.
        y = h - FFont.fnt.getHeight() - 15;
        height = FFont.fnt.getHeight();

        ARGBs.dpad_bg.draw(g, x - ARGBs.dpad_bg.getWidth() / 2,
                y - ARGBs.dpad_bg.getHeight() / 2);

        switch (mode) {
            case 1:
                ARGBs.dpad_lr.draw(g, x - ARGBs.dpad_lr.getWidth() / 2,
                        y - ARGBs.dpad_lr.getHeight() / 2);
                break;
            case PAN:
                ARGBs.dpad_lr.draw(g, x - ARGBs.dpad_lr.getWidth() / 2,
                        y - ARGBs.dpad_lr.getHeight() / 2);
                // далее также рисуются стрелки вверх/вниз
            case SCROLL:
                ARGBs.dpad_ud.draw(g, x - ARGBs.dpad_ud.getWidth() / 2,
                        y - ARGBs.dpad_ud.getHeight() / 2);
                break;
        }

        if (!quick) ARGBs.dpad_ok.draw(g, x - ARGBs.dpad_ok.getWidth() / 2,
                y - ARGBs.dpad_ok.getHeight() / 2);


        if (label != null) {

            // The caption sits two font heights plus 32 pixels above the bottom, above the pad.
            y = h - (FFont.fnt.getHeight() << 1) - 32;

            g.setColor(0);
            g.drawRect((w - labelWidth) / 2, y - 1, labelWidth, height + 2);
            Overlay.drawBuffer(g, (w - labelWidth) / 2, y, labelWidth, height + 1);

            g.setColor(0xFFFFFF);
            g.drawString(label, x, y, Graphics.HCENTER | Graphics.TOP);

        }

    }


    public final void setLabel(final String label) {
        if ((this.label = label) != null) {
            // Width adds 6 pixels of padding; a null label keeps the old width, but paint then
            // skips the caption.
            labelWidth = FFont.fnt.charsWidth(label.toCharArray(), 0, label.length()) + 6;
        }
    }


    private short mode;
    private String label;
    private int labelWidth;


    public static final short PAN = 3;
    public static final short SCROLL = 2;


}
