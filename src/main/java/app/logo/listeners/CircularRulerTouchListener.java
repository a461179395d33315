/*
 * Ends ruler scrolling begun by CircularRulerLongClickListener. Each touch event on an arrow
 * records that arrow in Globals.pressedArrow, and when the gesture ends it clears scrollEnabled.
 */
package app.logo.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melbetia.dorratra.customClasses.CircularRulerView;

import common.Globals;

public final class CircularRulerTouchListener implements View.OnTouchListener {
   // 0 for the first arrow button, anything else for the second
   public final int mode;
   public final CircularRulerView ruler;

   public CircularRulerTouchListener(CircularRulerView ruler, int mode) {
      this.mode = mode;
      this.ruler = ruler;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      CircularRulerView ruler = this.ruler;
      switch (mode) {
      case 0:
         // pressedArrow is written on every event, including the initial down, so it already names
         // this arrow by the time the long click fires.
         Globals.pressedArrow = 1;
         // clear the long-press flag on release or cancel
         if ((event.getAction() == 1 || event.getAction() == 3) && ruler.scrollEnabled) {
            ruler.scrollEnabled = false;
         }
         // Returning false lets the view run its own touch handling, which is what detects the
         // long click at all.
         return false;
      default:
         Globals.pressedArrow = 2;
         if ((event.getAction() == 1 || event.getAction() == 3) && ruler.scrollEnabled) {
            ruler.scrollEnabled = false;
         }
         return false;
      }
   }
}
