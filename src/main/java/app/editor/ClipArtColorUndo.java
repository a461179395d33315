/*
 * Undo step for a logo part's color: when run it resets the part's color and logs the value in the
 * shared holder captured when the step was made. The holder's element is read at run time, so a
 * later write to it changes what is logged.
 */
package app.editor;

import android.util.Log;

import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

// Undo step that resets the color of a logo part and logs the old color.
public final class ClipArtColorUndo implements UndoRedoCallBack {
    public final int mode;

    public final ClipArtTemplate template;
    public final ObjectRef color;

    public ClipArtColorUndo(ClipArtTemplate mm, ObjectRef view, int id) {
        this.mode = id;
        this.template = mm;
        this.color = view;
    }


    @Override
    public final void performUndoRedo() {
        ClipArtTemplate clipArtTemplate = this.template;
        ObjectRef oldColor = this.color;
        // Both branches run the same steps, so the mode changes nothing here; any value other than
        // 0 takes the second branch.
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(clipArtTemplate, "$clipArtTemplate");
                Intrinsics.checkNotNullParameter(oldColor, "$oldColor");
                clipArtTemplate.resetColor();
                Log.e("UndoRedoTest", "Old Color " + oldColor.element);
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(clipArtTemplate, "$clipArtTemplate");
                Intrinsics.checkNotNullParameter(oldColor, "$oldColor");
                clipArtTemplate.resetColor();
                Log.e("UndoRedoTest", "Old Color " + oldColor.element);
            }
        }

    }

}
