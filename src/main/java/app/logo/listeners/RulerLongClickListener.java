/*
 * Starts continuous scrolling of a RulerView when an arrow button is long-pressed. It records the
 * arrow in Globals.pressedArrow (1 or 2), sets enabled and posts ViewTask code 9 to the ruler's
 * handler; RulerTouchListener clears enabled when the finger lifts.
 */
package app.logo.listeners;

import android.view.View;

import com.melbetia.dorratra.customClasses.RulerView;

import common.Globals;
import tasks.ViewTask;

public final class RulerLongClickListener implements View.OnLongClickListener {
   // 0 for the first arrow button, anything else for the second
   public final int mode;
   public final RulerView ruler;

   public RulerLongClickListener(RulerView ruler, int mode) {
      this.mode = mode;
      this.ruler = ruler;
   }

   @Override
   public final boolean onLongClick(View view) {
      RulerView ruler = this.ruler;
      switch (mode) {
      case 0:
         Globals.pressedArrow = 1;
         ruler.enabled = true;
         ruler.handler.post(new ViewTask(ruler, 9));
         // Returning false leaves the long click unconsumed.
         return false;
      default:
         Globals.pressedArrow = 2;
         ruler.enabled = true;
         ruler.handler.post(new ViewTask(ruler, 9));
         return false;
      }
   }
}
