/*
 * Undo steps that put a saved value back through the editor screen, with the mode deciding how the
 * two stored objects are read. Mode 0 restores a logo color, modes 1 and 2 set a text's old
 * string, and 3 sets a logo's opacity. Any other mode sets a view's rotation. Values travel in
 * Kotlin reference holders, whose element is read when the step runs, not when it is built.
 */
package app.editor;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

// Undo steps that restore an old logo color, text, opacity or rotation.
public final class UndoRedoRestore implements UndoRedoCallBack {
    public final int mode;
    public final EditorScreen screen;
    public final Object target;
    public final Serializable serializable;

    /**
     * Shortcut for mode 1: the target is the text field and the holder carries its old string.
     */
    public UndoRedoRestore(EditorScreen mm, EditText editText, ObjectRef text) {
        this.mode = 1;
        this.screen = mm;
        this.target = editText;
        this.serializable = text;
    }


    @Override
    public final void performUndoRedo() {
        Object clipArt = this.target;
        Serializable ss = this.serializable;
        EditorScreen mainScreen = this.screen;
        switch (mode){
            case 0:{
                Intrinsics.checkNotNullParameter(mainScreen, "this$0");
                Intrinsics.checkNotNullParameter(ss, "$oldColor");
                ClipArtTemplate item = (ClipArtTemplate) clipArt;
                Intrinsics.checkNotNullParameter(item, "$clipArtTemplate");
                ObjectRef side = (ObjectRef) ss;
                Object oldColorValue = side.element;
                // The stored color must be a non-null Number; a null element throws here before
                // any color is set.
                Intrinsics.checkNotNull(oldColorValue);
                mainScreen.setTemplateColor(((Number) oldColorValue).intValue(), item);
                Log.e("UndoRedoTest", "Old Color " + ((ObjectRef) ss).element);
                break;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(mainScreen, "this$0");
                Intrinsics.checkNotNullParameter(clipArt, "$editText");
                Intrinsics.checkNotNullParameter(ss, "$oldText");
                EditText ett = (EditText) clipArt;
                String content = (String) ((ObjectRef) ss).element;
                mainScreen.setTextWithUndo(ett, content);
                break;
            }
            case 2:{
                Intrinsics.checkNotNullParameter(mainScreen, "this$0");
                Intrinsics.checkNotNullParameter(ss, "$oldet");
                // Mode 2 swaps the roles of mode 1: the target holds the old string and the
                // serializable holds the text field, both inside ObjectRef holders.
                ObjectRef editTextRef = (ObjectRef) clipArt;
                Intrinsics.checkNotNullParameter(editTextRef, "$oldText");
                ObjectRef textRef = (ObjectRef) ss;
                mainScreen.setTextWithUndo((EditText) textRef.element, (String) editTextRef.element);
                break;
            }
            case 3:{
                Intrinsics.checkNotNullParameter(mainScreen, "this$0");
                Intrinsics.checkNotNullParameter(ss, "$oldOpacity");
                ClipArtTemplate item = (ClipArtTemplate) clipArt;
                Intrinsics.checkNotNullParameter(item, "$clipArtTemplate");
                // Mode 3 and the default branch expect an IntRef in the serializable; the target
                // must be a logo template for mode 3 and may be any View for rotation.
                mainScreen.changeLogoOpacity(((IntRef) ss).element, item);
                break;
            }
            default:{
                Intrinsics.checkNotNullParameter(mainScreen, "this$0");
                Intrinsics.checkNotNullParameter(ss, "$oldDegree");
                View view = (View) clipArt;
                mainScreen.changeRotation(((IntRef) ss).element, view);
            }
        }

    }

    /**
     * General constructor: the caller must match the object types to the mode, since each branch
     * casts them and a mismatch throws ClassCastException.
     */
    public UndoRedoRestore(EditorScreen screen, Serializable serializable, Object target, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.serializable = serializable;
        this.target = target;

    }


}
