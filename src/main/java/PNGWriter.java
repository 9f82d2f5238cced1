/*
 * Encodes a w×h image, given as separate per-pixel channel arrays, into a PNG stream: signature,
 * an IHDR chunk for 8-bit RGBA, one IDAT chunk from writeIDAT, then an empty IEND. Every chunk is
 * framed by writeChunk with its length, type and checksum.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PNGWriter {
    private static final byte[] SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};
    private static final byte[] EMPTY = new byte[0];

    public static void write(OutputStream os, int w, int h, byte[] a, byte[] r, byte[] g, byte[] b) throws IOException {
        try {
            os.write(SIGNATURE);
            // IHDR data is 13 bytes: two 4-byte ints and five single bytes.
            ByteArrayOutputStream baos = new ByteArrayOutputStream(13);
            DataOutputStream dos = new DataOutputStream(baos);
            dos.writeInt(w);
            dos.writeInt(h);
            // 8 bits per channel, RGBA, default compression/filter, no interlace
            dos.writeByte(8);
            dos.writeByte(6);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(0);
            writeChunk(os, "IHDR", baos.toByteArray());
            writeIDAT(os, w, h, a, r, g, b);
            writeChunk(os, "IEND", EMPTY);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        }
    }

    private static void writeIDAT(OutputStream os, int w, int h, byte[] a, byte[] r, byte[] g, byte[] b) throws IOException {
        int src = 0;
        int dst = 0;
        // Each scanline is one filter byte plus 4 bytes per pixel, e.g. w=2, h=3 gives 3*(1+8)=27;
        // the channel arrays are read row-major at y*w+x and need at least w*h entries each.
        byte[] raw = new byte[4 * w * h + h];
        int y = 0;
        while (y < h) {
            int x = 0;
            // filter type "none" at the start of every scanline
            raw[dst++] = 0;
            while (x < w) {
                // Bytes are emitted R, G, B, A despite the a, r, g, b parameter order.
                raw[dst++] = r[src];
                raw[dst++] = g[src];
                raw[dst++] = b[src];
                raw[dst++] = a[src];
                ++x;
                ++src;
            }
            ++y;
        }
        writeChunk(os, "IDAT", ZlibStore.toZlib(raw));
    }

    private static void writeChunk(OutputStream os, String name, byte[] buf) throws IOException {
        try {
            DataOutputStream dos = new DataOutputStream(os);
            dos.writeInt(buf.length);
            byte[] tmp = new byte[4];
            for (int i = 0; i < 4; ++i) {
                tmp[i] = (byte)name.charAt(i);
            }
            dos.write(tmp);
            dos.write(buf);
            // The checksum covers the type bytes then the data, not the length, and is written
            // bitwise inverted.
            int crc = CRC.calc(CRC.compute(tmp), buf);
            dos.writeInt(~crc);
        }
        catch (IOException ex) {
            ex.printStackTrace();
            throw ex;
        }
    }
}
