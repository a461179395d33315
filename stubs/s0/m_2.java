// Stand-in for AndroidX emoji2 / core internals: TraceCompat; only the members the app's merged classes call.
package s0;

public class m_2 {
    public static int a;
}
