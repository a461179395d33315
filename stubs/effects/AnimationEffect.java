// Stand-in for AndroidX fragment special-effects internals under the decompiler's names; only the members the app's merged classes call.
package effects;

import com.google.android.gms.internal.ads.ut;

public class AnimationEffect extends ut {
}
