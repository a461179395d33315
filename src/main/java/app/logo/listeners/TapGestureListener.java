/*
 * A gesture listener whose only override, onDoubleTap, returns false whatever the mode. Double
 * taps are therefore never consumed, and all other callbacks keep their defaults.
 */
package app.logo.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
   public final int mode;

   public TapGestureListener(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      switch (mode) {
      case 0:
         return false;
      default:
         return false;
      }
   }
}
