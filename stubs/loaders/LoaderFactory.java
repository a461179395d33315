// Stand-in for Glide's ModelLoaderFactory.
package loaders;

public interface LoaderFactory {
    HomeWatcherConfig createLoader(LoaderRegistry registry);
}
