// Stand-in for AndroidX customview internals: ViewDragHelper; only the members the app's merged classes call.
package f1;

public class d_2 {
    public boolean h() {
        throw new UnsupportedOperationException();
    }
}
