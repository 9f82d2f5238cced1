import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Builds zlib streams made of uncompressed (stored) deflate blocks.
 */
final class ZlibStore {
    /**
     * Wraps the bytes in a zlib stream without compressing them.
     * 
     * @param bytes
     *            the bytes
     * @return the zlib data, or null on error
     */
    public static byte[] toZlib(byte[] bytes) {
        try {
            ByteArrayOutputStream bytesout = new ByteArrayOutputStream(
                    2 + 4 + bytes.length + (bytes.length / 32000 * 5));
            DataOutputStream out = new DataOutputStream(bytesout);
            // 8 is deflate with the smallest window. The pair must be a multiple of 31: 8 * 256 +
            // 29 = 2077 = 31 * 67.
            out.writeByte(8); // method deflate
            out.writeByte(29); // data flags

            int pointer = 0;
            // Blocks stay under the 16-bit stored length limit. This leaves a final block of 1 to
            // 32000 bytes, or 0 for empty input.
            for (; bytes.length - pointer > 32000; pointer += 32000)
                writeBlock(out, false, bytes, pointer, (char) 32000);

            writeBlock(out, true, bytes, pointer,
                    (char) (bytes.length - pointer));

            // writeInt writes big-endian, the order zlib requires. The checksum covers the
            // uncompressed bytes.
            out.writeInt(adler32(bytes)); // Adler-32 checksum

            return bytesout.toByteArray();
        } catch (IOException ex) {
        }
        return null;
    }

    /**
     * Writes one stored deflate block.
     */
    private static void writeBlock(DataOutputStream out, boolean eof,
            byte[] bytes, int pointer, char length) {
        try {
            // Sets the final-block bit, with block type 0, which means stored.
            out.writeByte((byte) (eof ? 1 : 0));
            // LEN is written low byte first, then NLEN, its one's complement.
            out.writeByte((byte) length);
            out.writeByte((byte) ((length >> 8) & 0xFF));
            out.writeByte((byte) (~length));
            // ~ widens the char to int; only the low 16 bits are written.
            out.writeByte((byte) ((~length >> 8) & 0xFF));
            out.write(bytes, pointer, length);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    private static int adler32(byte bytes[]) {
        int low = 0x01;
        int high = 0x00;
        for (int i = 0; i < bytes.length; i++) {
            int byt = bytes[i];
            // Maps signed bytes to 0..255, so -1 counts as 255.
            byt = byt >= 0 ? byt : 256 + byt;

            // 65521 is the largest prime below 65536. Both sums are reduced on every byte, so
            // neither overflows.
            low = (low + byt) % 65521;
            high = (high + low) % 65521;
        }
        // When high is 32768 or more, the int is negative, but the 32 bits are still correct.
        return (high << 16) + low;
    }
}
