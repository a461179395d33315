/*
 * Ends ruler scrolling begun by RulerLongClickListener. Each touch on an arrow records that arrow
 * in Globals.pressedArrow, and lifting the finger or cancelling the gesture clears enabled.
 */
package app.logo.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melbetia.dorratra.customClasses.RulerView;

import common.Globals;

public final class RulerTouchListener implements View.OnTouchListener {
   // 0 for the first arrow button, anything else for the second
   public final int mode;
   public final RulerView ruler;

   public RulerTouchListener(RulerView ruler, int mode) {
      this.mode = mode;
      this.ruler = ruler;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      RulerView ruler = this.ruler;
      switch (mode) {
      case 0:
         // Set on every event, including down, so the arrow is known before the long click
         // arrives.
         Globals.pressedArrow = 1;
         // clear the long-press flag on release or cancel
         if ((event.getAction() == 1 || event.getAction() == 3) && ruler.enabled) {
            ruler.enabled = false;
         }
         // Returning false lets the view keep processing touches, which its long-click detection
         // needs.
         return false;
      default:
         Globals.pressedArrow = 2;
         if ((event.getAction() == 1 || event.getAction() == 3) && ruler.enabled) {
            ruler.enabled = false;
         }
         return false;
      }
   }
}
