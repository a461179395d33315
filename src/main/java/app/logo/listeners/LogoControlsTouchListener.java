/*
 * Ends a long press started by LogoControlsLongClickListener. When the finger lifts or the gesture
 * is cancelled while flag is set, it stores this listener's index in globalArrowHandler and clears
 * flag.
 */
package app.logo.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.melbetia.dorratra.customClasses.LogoControlsView;

public final class LogoControlsTouchListener implements View.OnTouchListener {
   public final LogoControlsView controls;
   public final int index;

   public LogoControlsTouchListener(LogoControlsView controls, int index) {
      this.controls = controls;
      this.index = index;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      LogoControlsView controls = this.controls;
      // clear the long-press flag on release or cancel
      if ((event.getAction() == 1 || event.getAction() == 3) && controls.flag) {
         controls.globalArrowHandler = index;
         controls.flag = false;
      }

      // Returning false keeps the view's own touch handling, and with it long-click detection,
      // running.
      return false;
   }
}
