// Stand-in for Firebase common components and executors (Firebase is not served here); only the members the app's merged classes call.
package components;

public class LazyValue {
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
