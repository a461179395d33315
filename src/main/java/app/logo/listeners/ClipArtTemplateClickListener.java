/*
 * Handles taps on a ClipArtTemplate's control handles, with mode choosing the action. Mode 0
 * toggles its flip. Mode 1 asks the hosting EditorScreen to delete it. Any other mode toggles
 * freeze and sets isSelected to the same new value.
 */
package app.logo.listeners;

import android.content.Context;
import android.view.View;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;

public final class ClipArtTemplateClickListener implements View.OnClickListener {
   // 0: flip, 1: delete, other: toggle freeze
   public final int mode;
   public final ClipArtTemplate clipArtTemplate;

   public ClipArtTemplateClickListener(int mode, ClipArtTemplate clipArtTemplate) {
      this.mode = mode;
      this.clipArtTemplate = clipArtTemplate;
   }

   @Override
   public final void onClick(View view) {
      switch (mode) {
      case 0:
         this.clipArtTemplate.toggleFlip();
         return;
      case 1: {
         Context context = this.clipArtTemplate.context;
         // Deletion happens only when the template was created with an EditorScreen as its
         // context; in any other context the tap has no effect.
         if (context instanceof EditorScreen) {
            EditorScreen screen = (EditorScreen) context;
            // Removes the template whose handle was tapped, not the view passed to onClick.
            screen.delete_view(this.clipArtTemplate);
         }
         return;
      }
      default: {
         ClipArtTemplate template = this.clipArtTemplate;
         // After each tap, isSelected equals the new freeze value, so a frozen template is also
         // marked selected.
         if (template.freeze) {
            template.setFreeze(false);
            template.isSelected = false;
         } else {
            template.setFreeze(true);
            template.isSelected = true;
         }
         return;
      }
      }
   }
}
