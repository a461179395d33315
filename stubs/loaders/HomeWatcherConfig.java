// Stand-in for Glide's ModelLoader as the app's loader factories build it.
package loaders;

public interface HomeWatcherConfig {
}
