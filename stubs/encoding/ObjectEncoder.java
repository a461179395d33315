// Stand-in for Firebase encoders' ObjectEncoder.
package encoding;

import java.io.IOException;

import protostream.StreamEncoderContext;

public interface ObjectEncoder<T> {
    void encode(T value, StreamEncoderContext context) throws IOException;
}
