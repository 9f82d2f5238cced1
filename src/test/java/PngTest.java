/*
 * Checks ZlibStore and PNGWriter by decoding their output with the JDK. Each zlib stream must
 * inflate back to the same bytes. Every chunk of a written PNG must carry a correct CRC-32, and
 * ImageIO must read back the pixels given as separate alpha, red, green and blue arrays.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The PNG writer's parts: zlib stored blocks, and chunks with their CRC-32. */
public class PngTest {

	static byte[] inflate(byte[] zlib, int size) throws Exception {
		Inflater inflater = new Inflater();
		inflater.setInput(zlib);
		// One spare byte, so a stream that yields more than size bytes gives a result of the wrong
		// length.
		byte[] out = new byte[size + 1];
		int n = inflater.inflate(out);
		assertTrue("the stream ends, with a good Adler-32", inflater.finished());
		byte[] result = new byte[n];
		System.arraycopy(out, 0, result, 0, n);
		return result;
	}

	@Test
	public void zlibStoresAnySizeAcrossBlocks() throws Exception {
		// The sizes take in the empty case, both sides of 32000, and one above 65535, the most a
		// single stored deflate block can hold.
		int[] sizes = { 0, 1, 32000, 32001, 70000 };
		for (int s = 0; s < sizes.length; s++) {
			byte[] data = new byte[sizes[s]];
			for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31 + i / 7);
			assertArrayEquals("size " + sizes[s], data, inflate(ZlibStore.toZlib(data), data.length));
		}
	}

	@Test
	public void writtenPngDecodesToTheSamePixels() throws Exception {
		int w = 3, h = 2;
		byte[] a = { -1, -1, -1, -1, -1, 0x40 }, r = { 1, 2, 3, 4, 5, 6 }, g = { 10, 20, 30, 40, 50, 60 }, b = { -1, 0, -1, 0, -1, 0 };
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PNGWriter.write(out, w, h, a, r, g, b);
		byte[] png = out.toByteArray();
		// Chunks follow the 8-byte signature: a 4-byte big-endian length, a 4-byte type, the data,
		// then a CRC over type and data.
		for (int at = 8; at < png.length; ) {
			int length = ((png[at] & 0xff) << 24) | ((png[at + 1] & 0xff) << 16) | ((png[at + 2] & 0xff) << 8) | (png[at + 3] & 0xff);
			CRC32 crc = new CRC32();
			crc.update(png, at + 4, length + 4);
			int stored = ((png[at + 8 + length] & 0xff) << 24) | ((png[at + 9 + length] & 0xff) << 16)
					| ((png[at + 10 + length] & 0xff) << 8) | (png[at + 11 + length] & 0xff);
			assertEquals("chunk CRC", (int) crc.getValue(), stored);
			at += 12 + length;
		}
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
		// Pixels go row by row at index y*3+x: (0,1) is entry 3 with alpha ff, red 4, green 40
		// (0x28), blue 0.
		assertEquals(0xff010aff, image.getRGB(0, 0));
		assertEquals(0xff042800, image.getRGB(0, 1));
		assertEquals(0x40063c00, image.getRGB(2, 1));
	}
}
