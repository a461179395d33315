// Stand-in for Glide's ByteBufferUtil.rewind.
package streams;

import java.nio.ByteBuffer;

/**
 * Resets position; null yields null.
 */
public final class ByteBuffers {
    private ByteBuffers() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return buffer == null ? null : (ByteBuffer) buffer.position(0);
    }
}
