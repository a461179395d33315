// Stand-in for kotlinx.coroutines internals: Job; only the members the app's merged classes call.
package zf;

public interface u0_2 {
    void c(Object cause);
}
