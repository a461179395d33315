// Stand-in for Firebase encoders' ProtobufDataEncoderContext: where encoders write a value's fields.
package protostream;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import encoding.ObjectEncoder;

/**
 * Only holds the stream and encoder maps; unlike Firebase's context, it has no methods that write
 * fields.
 */
public class StreamEncoderContext {
    public final ByteArrayOutputStream output;
    public final Map<Class<?>, ObjectEncoder<Object>> encoders;
    public final Map<?, ?> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;

    public StreamEncoderContext(ByteArrayOutputStream output, Map<Class<?>, ObjectEncoder<Object>> encoders, Map<?, ?> valueEncoders, ObjectEncoder<Object> fallbackEncoder) {
        this.output = output;
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
