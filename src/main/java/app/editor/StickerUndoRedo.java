/*
 * Undo/redo step for a named sticker view on the editor screen. actionType 0 and 1 both remove the
 * view through removeNamedViewAndRecord with its sticker name and index. Any other value adds it
 * back through addNamedViewWithUndo, with false as the second argument. The object keeps the view,
 * name and index, so either direction can be replayed.
 */
package app.editor;

import android.view.View;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;
import kotlin.jvm.internal.Intrinsics;

public final class StickerUndoRedo implements UndoRedoCallBack {
    public final EditorScreen screen;
    public final View view;
    public final String sticker;
    public final int actionType;
    /**
     * Position passed unchanged to the screen's remove and add calls; it is not range-checked
     * here.
     */
    public final int index;

    /**
     * Parameter order differs from field order: index comes before actionType, so swapping the two
     * ints changes both the position and the branch.
     */
    public StickerUndoRedo(EditorScreen screen, View view, String sticker, int index, int actionType) {
        this.screen = screen;
        this.view = view;
        this.sticker = sticker;
        this.index = index;
        this.actionType = actionType;
    }

    @Override
    public final void performUndoRedo() {
        int index = this.index;
        String sticker = this.sticker;
        View view = this.view;
        EditorScreen editorScreen = this.screen;
        switch (actionType) {
            case 0 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                editorScreen.removeNamedViewAndRecord(sticker, index, view);
            }
            case 1 -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(sticker, "$sticker");
                editorScreen.removeNamedViewAndRecord(sticker, index, view);
            }
            default -> {
                EditorScreen.Companion constants = EditorScreen.Companion;
                Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(sticker, "$index");
                // Re-adds the view using the stored sticker name and index.
                editorScreen.addNamedViewWithUndo(view, false, sticker, index);
            }
        }
    }
}
