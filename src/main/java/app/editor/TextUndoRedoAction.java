/*
 * Undo/redo callback that reapplies a stored float to an EditText through the editor. Kind 0 calls
 * changeTextOpacity and any other kind calls changeTextSpacing. The value is read from the
 * FloatRef when performUndoRedo runs, not at construction, so a later write to that ref changes
 * what is restored.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

public final class TextUndoRedoAction implements UndoRedoCallBack {
    public final int kind;
    public final EditorScreen screen;
    /**
     * For non-zero kinds this ref holds the old spacing, not an opacity.
     */
    public final kotlin.jvm.internal.Ref.FloatRef opacityState;
    public final EditText text;

    public TextUndoRedoAction(
            EditorScreen editorScreen, kotlin.jvm.internal.Ref.FloatRef floatRef, EditText editText, int i) {
        this.kind = i;
        this.screen = editorScreen;
        this.opacityState = floatRef;
        this.text = editText;
    }

    @Override
    public final void performUndoRedo() {
        switch (this.kind) {
            case 0:
                // All three null checks run before the editor call, so a null field throws before
                // anything changes.
                EditorScreen editorScreen = this.screen;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                kotlin.jvm.internal.Ref.FloatRef oldOpacity = this.opacityState;
                Intrinsics.checkNotNullParameter(oldOpacity, "$oldOpacity");
                EditText currentEditText = this.text;
                Intrinsics.checkNotNullParameter(currentEditText, "$currentEditText");
                editorScreen.changeTextOpacity(oldOpacity.element, currentEditText);
                return;
            // Example: a ref holding 1.5 makes undo call changeTextSpacing(1.5, text).
            default:
                EditorScreen editorScreen2 = this.screen;
                Intrinsics.checkNotNullParameter(editorScreen2, "this$0");
                kotlin.jvm.internal.Ref.FloatRef oldSpacing = this.opacityState;
                Intrinsics.checkNotNullParameter(oldSpacing, "$oldSpacing");
                EditText currentEditText2 = this.text;
                Intrinsics.checkNotNullParameter(currentEditText2, "$currentEditText");
                editorScreen2.changeTextSpacing(oldSpacing.element, currentEditText2);
                return;
        }
    }
}
