import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;

/**
 * An ARGB pixel image.
 */
public final class ARGB {
	private int width;
	private int height;
	private int[] pixels;
	private static ARGB EMPTY = new ARGB();

	private ARGB() {

	}

	/**
	 * Creates the ARGB bitmap with the given width, height and pixels.
	 * @param width the width.
	 * @param height the height.
	 * @param pixels the pixels.
	 */
	private ARGB(int width, int height, int[] pixels) {
		this.width = width;
		this.height = height;
		this.pixels = pixels;
	}

	/**
	 * Reads an ARGB image from the input stream.
	 * @param is the input stream.
	 * @return the ARGB image, or an empty image if reading fails.
	 */
	public static ARGB read(InputStream is) {
		return readARGB(new DataInputStream(is));
	}

	/**
	 * Reads an ARGB image from the data input stream.
	 * @param dis the data input stream.
	 * @return the ARGB image, or an empty image if reading fails.
	 */
	private static ARGB readARGB(DataInputStream dis) {
		try {
			int width = dis.readInt();
			int height = dis.readInt();
			int[] pixels = new int[width * height];
			for (int i = 0; i < pixels.length; i++)
				pixels[i] = dis.readInt();
			dis.close();
			return new ARGB(width, height, pixels);
		} catch (Exception e) {
			return EMPTY;
		}
	}

	public final int getHeight() {
		return height;
	}

	public final int getWidth() {
		return width;
	}

	/**
	 * Draws the ARGB image at the specified location.
	 * @param g the graphics subject.
	 * @param x the x coordinate.
	 * @param y the y coordinate.
	 */
	public final void draw(Graphics g, int x, int y) {
		if (pixels != null)
			g.drawRGB(pixels, 0, width, x, y, width, height, true);
	}
}
