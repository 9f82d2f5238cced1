import javax.microedition.lcdui.Graphics;

/**
 *  Полупрозрачное затемнение, рисуемое поверх изображения, и отрисовка стрелок по краям строки.
 */

public final class Overlay {


    private static int[] buffer;
    private static int bufferWidth;
    private static int bufferHeight;


    /**
     * Creates the buffer of the given size, filled with semi-transparent black.
     * @param width The width of the buffer
     * @param height The height of the buffer
     */

    public static void initBuffer(final int width, final int height) {
        buffer = new int[(bufferWidth = width) * (bufferHeight = height)];
        for (int i = 0; i < buffer.length; ++i) buffer[i] = 0xC0000000;
    }


    /**
     * Draws the buffer to the screen, clipped to the given rectangle
     * @param g The Graphics object
     * @param x X position
     * @param y Y position
     * @param w Width to draw
     * @param h Height to draw
     */

    public static void drawBuffer(final Graphics g, final int x, final int y,
            final int w, final int h) {

        final int clipX = g.getClipX();
        final int clipY = g.getClipY();
        final int clipW = g.getClipWidth();
        final int clipH = g.getClipHeight();

        g.setClip(x, y, w, h);
        g.drawRGB(Overlay.buffer, 0, bufferWidth, 0, 0, bufferWidth, bufferHeight, true);
        g.setClip(clipX, clipY, clipW, clipH);
    }


    public static void drawArrows(final Graphics g, int l, final int r, int y) {

        y += FFont.fnt.getHeight() / 2;

        g.fillTriangle(l - 3, y, l, y - 3, l, y + 3);
        g.fillTriangle(r + 3, y, r, y - 3, r, y + 3);
    }


}
