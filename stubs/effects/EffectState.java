// Stand-in for AndroidX fragment special-effects internals under the decompiler's names; only the members the app's merged classes call.
package effects;

import android.view.View;

public interface EffectState {
    void applyState(View p0);
}
