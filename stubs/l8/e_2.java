// Stand-in for AndroidX emoji2 / core internals: TypefaceCompatUtil; only the members the app's merged classes call.
package l8;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public class e_2 {
    public static MappedByteBuffer P(Context context, Uri uri) {
        throw new UnsupportedOperationException();
    }
}
