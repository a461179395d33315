// Stand-in for AndroidX Lifecycle internals: ProcessLifecycleOwner; only the members the app's merged classes call.
package androidx.lifecycle;

public class h0_2 {
    public int v;
    public int w;
    public boolean x;
    public boolean y;
    public LifecycleRegistry A;
}
