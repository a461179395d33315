// Stand-in for AndroidX Lifecycle internals: Lifecycle.Event; only the members the app's merged classes call.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
