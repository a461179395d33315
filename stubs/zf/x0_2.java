// Stand-in for kotlinx.coroutines internals: a Job instance; only the members the app's merged classes call.
package zf;

public class x0_2 implements u0_2 {
    public void c(Object cause) {
        throw new UnsupportedOperationException();
    }
}
