// Stand-in for AndroidX RecyclerView internals under the decompiler's names (the real classes keep them private); only the members the app's merged classes call.
package collection;

public class LongIndexedArray {
    public static Object DELETED;
    public Object[] values;
    public boolean garbage;
    public int size() {
        throw new UnsupportedOperationException();
    }
    public Object valueAt(int p0) {
        throw new UnsupportedOperationException();
    }
}
