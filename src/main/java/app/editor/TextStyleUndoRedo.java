/*
 * Undo/redo step that restores one saved integer on an EditText through the editor screen.
 * actionType 0 passes it to setTextColor, and any other value passes it to changeFontSize. The
 * value is read from a shared IntRef when the step runs, so later writes to that holder change
 * what is restored.
 */
package app.editor;

import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

public final class TextStyleUndoRedo implements UndoRedoCallBack {
    public final EditorScreen screen;
    /**
     * Holds a colour for action 0 and a font size for every other action.
     */
    public final IntRef oldValue;
    public final EditText editText;
    public final int actionType;

    public TextStyleUndoRedo(EditorScreen editorScreen, IntRef intRef, EditText editText, int i) {

        this.screen = editorScreen;
        this.oldValue = intRef;
        this.editText = editText;
        this.actionType = i;
    }

    @Override
    public final void performUndoRedo() {
        EditText editText = this.editText;
        IntRef intRef = this.oldValue;
        EditorScreen editorScreen = this.screen;
        switch (actionType) {
            case 0 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(intRef, "$oldColor");
                Intrinsics.checkNotNullParameter(editText, "$currentEditText");
                editorScreen.setTextColor(intRef.element, editText);
            }
            default -> {
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(intRef, "$oldFontSize");
                Intrinsics.checkNotNullParameter(editText, "$currentEditText");
                editorScreen.changeFontSize(intRef.element, editText);
            }
        }
    }
}
