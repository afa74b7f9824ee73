/*
 * Wraps an output stream and cuts the bytes written to it into blocks. Each block starts with a
 * 5-byte header whose byte 4 holds the type given at construction, and before a block is sent
 * BufferUtil.writeLength records its total length, header included. Small writes collect in the
 * buffer until it fills or the caller flushes. A write larger than the free space of an empty
 * buffer sends a header followed by the caller's bytes directly, without copying them. flush sends
 * any pending block and then flushes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

public class BlockOutputStream extends OutputStream {
    public static final int TYPE_ONE = 0x01;
    public static final int TYPE_TWO = 0x02;
    public static final int TYPE_THREE = 0x03;
    public static final int BUFFER_SIZE_HINT = 1000;
    /**
     * Upper bound on the buffer size and so on the length of any block, header included.
     */
    public static final int MAX_CHUNK_LENGTH = 65520;
    public static final int HEADER_LENGTH = 5;

    private final OutputStream out;
    private final byte[] buffer;
    /**
     * Index of the next free buffer byte; it never drops below HEADER_LENGTH, because the header
     * area is reserved in every block.
     */
    private int count;

    /**
     * The type must lie in 1..255 so that it fits in one header byte. The capacity must exceed the
     * header and be at most MAX_CHUNK_LENGTH, so every block carries at least one payload byte.
     */
    public BlockOutputStream(int type, int initialCapacity, OutputStream out) {
        if (type <= 0 || type > 0xFF) {
            throw new IllegalArgumentException(MessageFormat.format(ErrorMessages.getInstance().invalidType, type));
        }
        if (initialCapacity <= HEADER_LENGTH) {
            throw new IllegalArgumentException(
                    MessageFormat.format(ErrorMessages.getInstance().bufferTooSmall, initialCapacity, HEADER_LENGTH));
        }
        if (MAX_CHUNK_LENGTH < initialCapacity) {
            throw new IllegalArgumentException(MessageFormat.format(
                    ErrorMessages.getInstance().bufferTooLarge, initialCapacity, MAX_CHUNK_LENGTH));
        }
        this.out = out;
        buffer = new byte[initialCapacity];
        // The type is written once; flushBlock resets count to HEADER_LENGTH, so later blocks
        // reuse these header bytes.
        buffer[4] = (byte) type;
        count = HEADER_LENGTH;
    }

    /**
     * Sends the header plus count minus HEADER_LENGTH payload bytes, then empties the buffer for
     * the next block.
     */
    private void flushBlock() throws IOException {
        BufferUtil.writeLength(buffer, count);
        out.write(buffer, 0, count);
        count = HEADER_LENGTH;
    }

    @Override
    public void flush() throws IOException {
        flushPending();
        out.flush();
    }

    public void flushPending() throws IOException {
        // A buffer holding only the header is not sent, so repeated flushes emit no empty blocks.
        if (HEADER_LENGTH < count) {
            flushBlock();
        }
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        while (length > 0) {
            int bufferAvailable = buffer.length - count;
            // Example with capacity 1000 and 2500 bytes written into an empty buffer: two direct
            // blocks of 995 payload bytes each go out with length 1000. The last 510 bytes fit, so
            // they are copied into the buffer instead.
            if (count == HEADER_LENGTH && bufferAvailable < length) {
                BufferUtil.writeLength(buffer, buffer.length);
                out.write(buffer, 0, HEADER_LENGTH);
                out.write(bytes, offset, bufferAvailable);
                offset += bufferAvailable;
                length -= bufferAvailable;
            } else {
                // bufferAvailable was computed before this flush, so toWrite is 0 on this pass and
                // the next iteration recomputes the space.
                if (bufferAvailable == 0) {
                    flushBlock();
                }
                int toWrite = Math.min(length, bufferAvailable);
                System.arraycopy(bytes, offset, buffer, count, toWrite);
                count += toWrite;
                offset += toWrite;
                length -= toWrite;
            }
        }
    }

    @Override
    public void write(int value) throws IOException {
        // A full block is sent only when the next byte arrives, not as soon as the buffer fills.
        if (count == buffer.length) {
            flushBlock();
        }
        buffer[count++] = (byte) value;
    }
}
