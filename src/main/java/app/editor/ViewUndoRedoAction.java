/*
 * Undo/redo step for one view on the editor screen. actionType 0 or 1 removes the view at index
 * through removeViewAndRecord. Any other value places it back at index through placeViewWithUndo,
 * with true as the last argument. The object keeps the view, index and action so either direction
 * can be replayed.
 */
package app.editor;

import android.view.View;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUndoRedoAction implements UndoRedoCallBack {
    public final EditorScreen screen;
    public final View view;
    public final int actionType;
    public final int index;

    /**
     * Argument order is index, action type, view, screen; swapping the two ints changes both the
     * position and the branch that runs.
     */
    public ViewUndoRedoAction(int i, int i2, View view, EditorScreen screen) {

        this.screen = screen;
        this.view = view;
        this.index = i;
        this.actionType = i2;
    }

    @Override
    public final void performUndoRedo() {
        int index = this.index;
        View view = this.view;
        EditorScreen editorScreen = this.screen;
        switch (actionType) {
            case 0 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                editorScreen.removeViewAndRecord(index, view);
            }
            case 1 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                editorScreen.removeViewAndRecord(index, view);
            }
            default -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // The index is passed on unchanged and is not range-checked here.
                editorScreen.placeViewWithUndo(index, view, true);
            }
        }
    }
}
