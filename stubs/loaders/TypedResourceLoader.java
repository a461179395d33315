// Stand-in for Glide's resource-uri loaders (kind 0 streams, 1 file descriptors).
package loaders;

import android.content.Context;

public class TypedResourceLoader implements HomeWatcherConfig {
    public final Context context;
    public final int kind;

    public TypedResourceLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
