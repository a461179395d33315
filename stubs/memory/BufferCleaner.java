// Stand-in for Google Mobile Ads SDK internals (play-services-ads is not served here); only the members the app's merged classes call.
package memory;

import java.nio.ByteBuffer;

public interface BufferCleaner {
    void cleanBuffer(ByteBuffer p0);
}
