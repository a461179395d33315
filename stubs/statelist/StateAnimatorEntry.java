// Stand-in for Material's StateListAnimator.Tuple: the view states one animator runs for.
package statelist;

import android.animation.ValueAnimator;

public class StateAnimatorEntry {
    public final int kind;
    public final int[] specs;
    public final ValueAnimator animator;

    public StateAnimatorEntry(int kind, int[] specs, ValueAnimator animator) {
        this.kind = kind;
        this.specs = specs;
        this.animator = animator;
    }
}
