// Stand-in for Material's StateListAnimator listener: forgets the running animator when it ends.
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Holds the started animator, clearing it when that same animator ends.
 */
public class AnimatorStateListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public Animator running;

    public AnimatorStateListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        running = animation;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (running == animation) {
            running = null;
        }
    }
}
