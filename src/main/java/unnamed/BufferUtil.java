/*
 * Encodes a length in the first four bytes of a buffer, most significant byte first; for example,
 * 258 gives 0, 0, 1, 2.
 */
package unnamed;

public final class BufferUtil {
    private BufferUtil() { }

    /** Writes the block length into header bytes 0..3, big-endian. */
    public static void writeLength(byte[] buffer, int length) {
        buffer[0] = (byte) (length >>> 24);
        buffer[1] = (byte) (length >>> 16);
        buffer[2] = (byte) (length >>> 8);
        buffer[3] = (byte) length;
    }
}
