// Stand-in for Glide's ImageHeaderParserUtils: asks each parser in turn for an image's orientation or type.
package shared;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import decoding.HeaderParser;
import pools.ArrayPool;

public final class SharedUtils {
    private static final int MARK_LIMIT = 5 * 1024 * 1024;

    private SharedUtils() {
    }

    public static int orientationFromStream(List<HeaderParser> parsers, InputStream stream, ArrayPool pool) throws IOException {
        if (stream == null) {
            return -1;
        }
        stream.mark(MARK_LIMIT);
        for (HeaderParser parser : parsers) {
            try {
                int orientation = parser.readStreamOrientation(stream, pool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                stream.reset();
            }
        }
        return -1;
    }

    public static ImageType typeFromBuffer(List<HeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        }
        for (HeaderParser parser : parsers) {
            try {
                ImageType type = parser.readStreamType(new streams.ByteBufferInputStream(buffer));
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                buffer.position(0);
            }
        }
        return ImageType.UNKNOWN;
    }

    public static ImageType typeFromStream(List<HeaderParser> parsers, InputStream stream, ArrayPool pool) throws IOException {
        if (stream == null) {
            return ImageType.UNKNOWN;
        }
        stream.mark(MARK_LIMIT);
        for (HeaderParser parser : parsers) {
            try {
                ImageType type = parser.readStreamType(stream);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                stream.reset();
            }
        }
        return ImageType.UNKNOWN;
    }
}
