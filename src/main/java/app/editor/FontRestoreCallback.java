/*
 * Holds a screen, a text field, a typeface and a string captured when the step was registered, and
 * hands all four to the screen's applyFont when the undo manager runs it.
 */
package app.editor;

import android.graphics.Typeface;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

import kotlin.jvm.internal.Intrinsics;

// Undo step that puts a previous typeface back on a text.
public final class FontRestoreCallback implements UndoRedoCallBack {
    public final EditorScreen screen;
    public final EditText editText;
    public final Typeface typeface;
    public final String text;

    public FontRestoreCallback(EditorScreen screen, EditText editText, Typeface typeface, String text) {
        this.screen = screen;
        this.editText = editText;
        this.typeface = typeface;
        this.text = text;
    }

    @Override
    public final void performUndoRedo() {
        EditorScreen editorActivity = this.screen;
        // The screen, text field and typeface are checked and throw if null, but the string is
        // passed on unchecked and may be null.
        Intrinsics.checkNotNullParameter(editorActivity, "this$0");
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(editText, "$currentEditText");
        Typeface typeface = this.typeface;
        Intrinsics.checkNotNullParameter(typeface, "$oldTextTypeface");
        editorActivity.applyFont(editText, typeface, this.text);
    }
}
