/*
 * Undo/redo step that restores a text shadow by passing a saved radius, x offset, y offset, colour
 * and target EditText back to the screen's applyShadow. The values sit in Kotlin Ref holders
 * shared with the code that built this object. Whatever those holders contain when performUndoRedo
 * runs is what gets applied, not a copy taken at construction.
 */
package app.editor;

import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ShadowUndoRedo implements UndoRedoCallBack {
    public final EditorScreen screen;
    /**
     * Mutable holders: writes to them after construction change what this step restores.
     */
    public final FloatRef oldShadowRadius;
    public final FloatRef oldShadowX;
    public final FloatRef oldShadowY;
    public final IntRef oldShadowColor;
    /**
     * Holds the EditText as a plain Object; its type is checked only by the cast at undo time.
     */
    public final ObjectRef oldEditText;

    public ShadowUndoRedo(EditorScreen editorScreen, FloatRef floatRef, FloatRef floatRef2, FloatRef floatRef3, IntRef intRef, ObjectRef objectRef) {

        this.screen = editorScreen;
        this.oldShadowRadius = floatRef;
        this.oldShadowX = floatRef2;
        this.oldShadowY = floatRef3;
        this.oldShadowColor = intRef;
        this.oldEditText = objectRef;
    }

    @Override
    public final void performUndoRedo() {
        EditorScreen.Companion constants = EditorScreen.Companion;
        EditorScreen editorScreen = this.screen;
        Intrinsics.checkNotNullParameter(editorScreen, "this$0");
        FloatRef floatRef = this.oldShadowRadius;
        Intrinsics.checkNotNullParameter(floatRef, "$oldShadowRadius");
        FloatRef floatRef2 = this.oldShadowX;
        Intrinsics.checkNotNullParameter(floatRef2, "$oldShadowX");
        FloatRef floatRef3 = this.oldShadowY;
        Intrinsics.checkNotNullParameter(floatRef3, "$oldShadowY");
        IntRef intRef = this.oldShadowColor;
        Intrinsics.checkNotNullParameter(intRef, "$oldShadowColor");
        ObjectRef objectRef = this.oldEditText;
        Intrinsics.checkNotNullParameter(objectRef, "$oldEditText");
        // All values are read from the refs at undo time. oldEditText.element must hold an EditText,
        // or the cast throws ClassCastException.
        editorScreen.applyShadow(floatRef.element, floatRef2.element, floatRef3.element, intRef.element, (EditText) objectRef.element);
    }
}
