// Stand-in for AndroidX Activity internals: FullyDrawnReporter; only the members the app's merged classes call.
package d;

public class o_2 {
    public static void b(o_2 reporter) {
        throw new UnsupportedOperationException();
    }
}
