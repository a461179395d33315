// Stand-in for Material Components internals: SideSheetBehavior.StateSettlingTracker; only the members the app's merged classes call.
package c8;

public class j {
    public boolean c;
    public Object b;
    public int d;

    public void a(int state) {
        throw new UnsupportedOperationException();
    }
}
