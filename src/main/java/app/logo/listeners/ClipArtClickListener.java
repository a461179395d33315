/*
 * Handles taps on a ClipArt's controls by mode. Mode 0 does nothing. Mode 1 mirrors or restores
 * the image horizontally unless the clip art is frozen. Any other mode toggles the frozen state
 * and keeps editable equal to it.
 */
package app.logo.listeners;

import android.view.View;
import android.widget.RelativeLayout;

import com.melbetia.dorratra.customClasses.ClipArt;

public final class ClipArtClickListener implements View.OnClickListener {
   // 0: no action, 1: flip, other: toggle freeze
   public final int mode;
   public final ClipArt clipArt;

   public ClipArtClickListener(ClipArt clipArt, int mode) {
      this.mode = mode;
      this.clipArt = clipArt;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
      case 0:
         return;
      case 1: {
         ClipArt clipArt = this.clipArt;
         if (!clipArt.frozen) {
            int offset = clipArt.offset;
            // even count mirrors the image, odd count restores it
            if (offset % 2 == 0) {
               // The current parent layout is cached on the clip art only on the mirroring tap.
               clipArt.parentLayout = (RelativeLayout) clipArt.getParent();
               clipArt.imageView.setScaleX(-1.0F);
               clipArt.offset++;
            } else {
               offset++;
               clipArt.offset = offset;
               clipArt.imageView.setScaleX(1.0F);
            }
         }
         return;
      }
      default: {
         ClipArt clipArt = this.clipArt;
         // editable always receives the new freeze value, so the two fields stay equal after every
         // tap.
         if (clipArt.frozen) {
            clipArt.setFreeze(false);
            clipArt.editable = false;
         } else {
            clipArt.setFreeze(true);
            clipArt.editable = true;
         }
         return;
      }
      }
   }
}
