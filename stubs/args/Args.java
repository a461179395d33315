// Stand-in for a decompiled pair (first, second) as a config entry is built from it.
package args;

public class Args {
    public final Object first;
    public final Object second;

    public Args(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
