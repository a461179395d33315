// Stand-in for Glide's Resource: a decoded image held for a request.
package engine;

public interface ImageResource<T> {
    T get();
}
