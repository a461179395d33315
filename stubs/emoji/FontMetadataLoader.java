// Stand-in for AndroidX emoji2 internals (emoji2 is not on the class path here); only the members the app's merged classes call.
package emoji;

import java.util.concurrent.Executor;

public abstract class FontMetadataLoader implements MetadataLoader {
    public Object lock;
    public Executor executor;
}
