// Stand-in for AndroidX Lifecycle internals: LifecycleRegistry; only the members the app's merged classes call.
package androidx.lifecycle;

public class u_2 {
    public void d(m_2 event) {
        throw new UnsupportedOperationException();
    }
}
