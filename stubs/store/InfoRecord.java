// Stand-in for AndroidX RecyclerView internals under the decompiler's names (the real classes keep them private); only the members the app's merged classes call.
package store;

import androidx.core.util.Pools;
import anim.HolderInfo;

public class InfoRecord {
    public static Pools.SimplePool pool;
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;
    public static InfoRecord obtain() {
        throw new UnsupportedOperationException();
    }
}
