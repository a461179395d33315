// Stand-in for Glide's ResourceLoader: loads resource ids of this context through an opener or another loader.
package loaders;

import android.content.Context;

public class ContextResourceLoader implements HomeWatcherConfig {
    public final Context context;
    public final Object delegate;

    public ContextResourceLoader(Context context, Object delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
