/**
 * Table-driven CRC-32 (polynomial 0xEDB88320).
 */
public final class CRC {
	private static int[] TABLE = new int[256];

	static {
		for (int n = 0; n < 256; n++) {
			int c = n;
			for (int k = 0; k < 8; k++)
				c = (c & 1) > 0 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
			TABLE[n] = c;
		}
	}

	/**
	 * Computes the CRC-32 register for the given byte[], starting from -1.
	 * The final inversion is not applied.
	 * @param data the bytes.
	 * @return the CRC-32 register value.
	 */
	public static int compute(byte[] data) {
		return calc(-1, data);
	}

	/**
	 * Continues checksum updating via a byte[].
	 * @param crc the current checksum.
	 * @param data the byte[].
	 * @return the updated CRC-32 register value.
	 */
	public static int calc(int crc, byte[] data) {
		int i;
		for (i = 0; i < data.length; i++)
			crc = TABLE[(crc ^ data[i]) & 0xff] ^ (crc >>> 8);
		return crc;
	}
}
