/*
 * Undo/redo step that re-applies a text style to one EditText through the editor screen.
 * actionType picks the screen method: 0 calls toggleItalic, 1 calls toggleUnderline, and any other
 * value calls toggleBold.
 */
package app.editor;

import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextUndoRedo implements UndoRedoCallBack {
    public final EditorScreen screen;
    public final EditText editText;
    /**
     * Chooses the style branch; values other than 0 and 1, including negative ones, all fall to
     * bold.
     */
    public final int actionType;

    public EditTextUndoRedo(EditorScreen editorScreen, EditText editText, int i) {

        this.screen = editorScreen;
        this.editText = editText;
        this.actionType = i;
    }

    @Override
    public final void performUndoRedo() {
        EditText editText = this.editText;
        EditorScreen editorScreen = this.screen;
        switch (actionType) {
            case 0 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                editorScreen.toggleItalic(editText);
            }
            case 1 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                editorScreen.toggleUnderline(editText);
            }
            default -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$editText");
                editorScreen.toggleBold(editText);
            }
        }
    }
}
