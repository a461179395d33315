// Stand-in for Glide's ImageHeaderParser: reads an image's type and EXIF orientation from its header.
package decoding;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pools.ArrayPool;

public interface HeaderParser {
    int readOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;

    int readStreamOrientation(InputStream stream, ArrayPool pool) throws IOException;

    ImageType readStreamType(InputStream stream) throws IOException;
}
