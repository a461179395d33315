/*
 * Handles long presses for two unrelated targets, with mode choosing the cast. Mode 0 treats
 * target as a LogoControlsView: it stores the index in globalArrowHandler, raises flag and posts
 * ViewTask code 8 to the view's handler; LogoControlsTouchListener lowers flag on release. Other
 * modes treat target as an ImageAdapter and show a yes/no delete confirmation whose yes button
 * runs DeleteDialogListener for the index.
 */
package app.logo.listeners;

import com.melbetia.dorratra.R;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.dorratra.ui.DeleteDialogListener;
import app.dorratra.ui.ImageAdapter;

import com.melbetia.dorratra.customClasses.LogoControlsView;

import tasks.ViewTask;

public final class LogoControlsLongClickListener implements View.OnLongClickListener {
   // 0: logo controls arrow, other: adapter item delete prompt
   public final int mode;
   public final Object target;
   public final int index;

   public LogoControlsLongClickListener(int index, int mode, Object target) {
      this.mode = mode;
      this.target = target;
      this.index = index;
   }

   @Override
   public final boolean onLongClick(View view) {
      Object target = this.target;
      int index = this.index;
      switch (mode) {
      case 0: {
         // target must be a LogoControlsView in this mode; anything else throws
         // ClassCastException.
         LogoControlsView controls = (LogoControlsView) target;
         controls.globalArrowHandler = index;
         controls.flag = true;
         controls.handler.post(new ViewTask(controls, 8));
         // Returning false leaves the long click unconsumed.
         return false;
      }
      default: {
         ImageAdapter adapter = (ImageAdapter) target;
         Context context = adapter.context;
         try {
            // The dialog is not cancelable, so it closes only through yes or no, and no has no
            // listener. Any exception while building or showing it is caught and printed.
            new AlertDialog.Builder(context).setMessage(context != null ? context.getString(R.string.delete_logo_message) : null)
                  .setCancelable(false)
                  .setPositiveButton(context != null ? context.getString(R.string.yes) : null, new DeleteDialogListener(index, adapter))
                  .setNegativeButton(context != null ? context.getString(R.string.no) : null, null).show();
         } catch (Exception e) {
            e.printStackTrace();
         }
         // Returning true consumes the long click even when the dialog failed.
         return true;
      }
      }
   }
}
