// Stand-in for kotlin.ranges.IntRange as the decompiled checkRadix in EditorUtils names it.
package uf;

public class c_2 {
    public final int first;
    public final int last;
    public final int step;

    public c_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** True when value lies in first..last. */
    public boolean g(int value) {
        return first <= value && value <= last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
