/*
 * Starts continuous scrolling of a CircularRulerView when one of its two arrow buttons is
 * long-pressed. It records the arrow in Globals.pressedArrow (1 or 2), sets scrollEnabled and
 * posts ViewTask code 7 to the ruler's handler; CircularRulerTouchListener clears scrollEnabled
 * when the finger lifts.
 */
package app.logo.listeners;

import android.view.View;

import com.melbetia.dorratra.customClasses.CircularRulerView;

import common.Globals;
import tasks.ViewTask;

public final class CircularRulerLongClickListener implements View.OnLongClickListener {
   // 0 for the first arrow button, anything else for the second
   public final int mode;
   public final CircularRulerView ruler;

   public CircularRulerLongClickListener(CircularRulerView ruler, int mode) {
      this.mode = mode;
      this.ruler = ruler;
   }

   @Override
   public final boolean onLongClick(View view) {
      CircularRulerView ruler = this.ruler;
      switch (mode) {
      case 0:
         Globals.pressedArrow = 1;
         ruler.scrollEnabled = true;
         ruler.handler.post(new ViewTask(ruler, 7));
         // Returning false leaves the long click unconsumed.
         return false;
      default:
         Globals.pressedArrow = 2;
         ruler.scrollEnabled = true;
         ruler.handler.post(new ViewTask(ruler, 7));
         return false;
      }
   }
}
