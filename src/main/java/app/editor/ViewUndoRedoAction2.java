/*
 * Undo/redo callback that hands a stored int and a view back to the editor. Kinds 0 and 1 both
 * pass them to changeLogoSize with the view cast to ClipArtTemplate. Other kinds pass them to
 * toggleLayerVisibility with the view cast to ImageView. A view of the wrong type throws
 * ClassCastException.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;


import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

public final class ViewUndoRedoAction2 implements UndoRedoCallBack {
    // 0 and 1: restore a clip art size, otherwise: toggle a layer's visibility
    public final int kind;
    public final EditorScreen screen;
    public final int position;
    public final View view;

    /**
     * Arguments are (position, kind, view, screen). ClipArtDelayTimer passes its screen's
     * clipArtCount from before the change as position.
     */
    public ViewUndoRedoAction2(
            int i, int i2, View view, EditorScreen editorScreen) {
        this.kind = i2;
        this.screen = editorScreen;
        this.position = i;
        this.view = view;
    }

    @Override
    public final void performUndoRedo() {
        // Example: built with position 40 and kind 0, undo calls changeLogoSize(40, view); kind 1
        // does exactly the same.
        int position = this.position;
        View view = this.view;
        EditorScreen editorScreen = this.screen;
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                    ClipArtTemplate clipArtTemplate = (ClipArtTemplate) view;
                    Intrinsics.checkNotNullParameter(clipArtTemplate, "$clipArtTemplate");
                    editorScreen.changeLogoSize(position, clipArtTemplate);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                    ClipArtTemplate clipArtTemplate2 = (ClipArtTemplate) view;
                    Intrinsics.checkNotNullParameter(clipArtTemplate2, "$clipArtTemplate");
                    editorScreen.changeLogoSize(position, clipArtTemplate2);
                    return;
                }
            default:
                {
                    EditorScreen.Companion companion = EditorScreen.Companion;
                    Intrinsics.checkNotNullParameter(editorScreen, "this$0");
                    ImageView eye = (ImageView) view;
                    Intrinsics.checkNotNullParameter(eye, "$eye");
                    editorScreen.toggleLayerVisibility(position, eye);
                    return;
                }
        }
    }
}
