package tasks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbetia.dorratra.customClasses.CircularRulerView;
import com.melbetia.dorratra.customClasses.LogoControlsView;
import com.melbetia.dorratra.customClasses.RulerView;

import common.Globals;

/**
 * Repeats an arrow step while its arrow is held down, posting itself again until the touch
 * listener clears the view's flag. Kind 7 steps a CircularRulerView, 8 nudges the logo of a
 * LogoControlsView, 9 steps a RulerView.
 */
public final class ViewTask implements Runnable {
    /** Delay between two steps of a held arrow, in milliseconds. */
    public static final long REPEAT_DELAY = 100L;
    /** Pixels a held nudge arrow moves the logo per step. */
    public static final int NUDGE_STEP = 2;

    public final Object target;
    public final int kind;

    public ViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Moves the logo one step: direction 1 up, 2 left, 3 down, 4 right. */
    public static void nudge(View logo, int direction) {
        switch (direction) {
            case 1:
                logo.setY(logo.getY() - NUDGE_STEP);
                break;
            case 2:
                logo.setX(logo.getX() - NUDGE_STEP);
                break;
            case 3:
                logo.setY(logo.getY() + NUDGE_STEP);
                break;
            case 4:
                logo.setX(logo.getX() + NUDGE_STEP);
                break;
            default:
                break;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                CircularRulerView ruler = (CircularRulerView) target;
                if (!ruler.scrollEnabled) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) ruler.binding.itemList.getLayoutManager();
                if (Globals.pressedArrow == 1) {
                    ruler.adjustRotation(manager.findLastVisibleItemPosition(), 1);
                } else {
                    ruler.adjustRotation(manager.findFirstVisibleItemPosition(), 2);
                }
                ruler.handler.postDelayed(this, REPEAT_DELAY);
                return;
            }
            case 8: {
                LogoControlsView controls = (LogoControlsView) target;
                View logo = controls.getScreenView();
                if (!controls.flag || logo == null) {
                    return;
                }
                nudge(logo, controls.globalArrowHandler);
                controls.handler.postDelayed(this, REPEAT_DELAY);
                return;
            }
            default: {
                RulerView ruler = (RulerView) target;
                if (!ruler.enabled) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) ruler.getBinding().itemList.getLayoutManager();
                if (Globals.pressedArrow == 1) {
                    ruler.scrollRuler(manager.findLastVisibleItemPosition(), 1);
                } else {
                    ruler.scrollRuler(manager.findFirstVisibleItemPosition(), 2);
                }
                ruler.handler.postDelayed(this, REPEAT_DELAY);
            }
        }
    }
}
