// Stand-in for AndroidX emoji2 internals (emoji2 is not on the class path here); only the members the app's merged classes call. Each loader overrides one of its two load methods.
package emoji;

public interface MetadataLoader {
    /** Loads the emoji metadata and tells the callback; the background loader names it initialize. */
    default void load(LoaderCallback p0) {
        initialize(p0.callback);
    }

    default void initialize(com.bumptech.glide.d_2 callback) {
        load(new LoaderCallback(callback, null));
    }
}
