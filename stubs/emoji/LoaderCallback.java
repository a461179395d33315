// Stand-in for AndroidX emoji2 internals (emoji2 is not on the class path here); only the members the app's merged classes call.
package emoji;

import com.bumptech.glide.d_2;
import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallback {
    public final d_2 callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(d_2 p0, ThreadPoolExecutor p1) {
        callback = p0;
        executor = p1;
    }
}
