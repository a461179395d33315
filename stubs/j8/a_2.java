// Stand-in for AndroidX emoji2 / core internals: MetadataListReader; only the members the app's merged classes call.
package j8;

import java.nio.MappedByteBuffer;

public class a_2 {
    public static Object F(MappedByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
