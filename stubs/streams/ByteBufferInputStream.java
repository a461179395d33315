// Stand-in for Glide's ByteBufferUtil.toStream: reads a byte buffer as a stream.
package streams;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Unlike Glide's stream, this one keeps InputStream's defaults, so it supports no mark or reset.
 */
public class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int n = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, n);
        return n;
    }
}
