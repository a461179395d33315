// Stand-in for Glide's MultiModelLoaderFactory: finds the loader from one model class to one data class.
package loaders;

public interface LoaderRegistry {
    HomeWatcherConfig getLoader(Class<?> modelClass, Class<?> dataClass);
}
