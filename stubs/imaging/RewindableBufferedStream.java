// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream that can go back to its
// start (reset) while markLimit bytes are kept in buffer.
package imaging;

import java.io.BufferedInputStream;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class RewindableBufferedStream extends BufferedInputStream {
    public volatile int markLimit;

    public RewindableBufferedStream(InputStream in, ArrayPool pool) {
        super(in, 64 * 1024);
        markLimit = 64 * 1024;
        mark(markLimit);
    }

    /** The stream's buffer (Glide reads its length to widen the mark). */
    public byte[] getBuffer() {
        return buf;
    }

    public void release() {
        buf = new byte[0];
    }
}
