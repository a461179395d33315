// Stand-in for AndroidX emoji2 internals (emoji2 is not on the class path here); only the members the app's merged classes call.
package emoji;

public interface MetadataLoader {
    void load(LoaderCallback p0);
}
