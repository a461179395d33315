/*
 * Records one undo or redo step for a text box's position and size. The constructor stores x, y,
 * width, height, a Context and a View. performUndoRedo passes them, chosen by mode, to
 * ClipArtTemplate.setEditTextXY (0), ImageSticker.setEditTextXY (1) or
 * TextTouchListener.saveUndoPosition (any other mode).
 */
package app.logo.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.customClasses.ImageSticker;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

import editor.ui.TextTouchListener;

public final class UndoRedoAction implements UndoRedoCallBack {
   // 0: clip art template, 1: image sticker, other: text touch listener
   public final int mode;
   public final Context context;
   public final float textHeight;
   public final float textWidth;
   public final float textX;
   public final float textY;
   public final Object target;
   public final View view;

   /**
    * target must match mode, and in the default mode view must be an EditText; otherwise the casts
    * in performUndoRedo throw ClassCastException when the step runs.
    */
   public UndoRedoAction(Object target, float textX, float textY, float textWidth, float textHeight, Context context, View view, int mode) {
      this.mode = mode;
      this.target = target;
      this.textX = textX;
      this.textY = textY;
      this.textWidth = textWidth;
      this.textHeight = textHeight;
      this.context = context;
      this.view = view;
   }

   @Override
   public final void performUndoRedo() {
      Object target = this.target;
      switch (mode) {
      // The stored values are forwarded in the same order they were given, x, y, width, height,
      // along with the context and view.
      case 0:
         ((ClipArtTemplate) target).setEditTextXY(textX, textY, textWidth, textHeight, this.context, this.view);
         return;
      case 1:
         ((ImageSticker) target).setEditTextXY(textX, textY, textWidth, textHeight, this.context, this.view);
         return;
      default:
         ((TextTouchListener) target).saveUndoPosition(textX, textY, textWidth, textHeight, this.context, (EditText) this.view);
         return;
      }
   }
}
