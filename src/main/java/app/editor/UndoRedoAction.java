/*
 * Undo step whose mode picks what it restores, all through the screen given at construction. The
 * path constructor always gives mode 0, which casts the target to a String. Mode 1 casts it to a
 * View and higher modes to a logo template, so a view built with mode 0 throws ClassCastException
 * when run.
 */
package app.editor;

import android.util.Log;
import android.view.View;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;
import com.melbetia.dorratra.undoredomanager.UndoRedoCallBack;

import kotlin.jvm.internal.Intrinsics;

// Undo step that restores an old path, re-adds a view as a layer, or flips a logo back.
public final class UndoRedoAction implements UndoRedoCallBack {
    public final Object target;
    public final EditorScreen screen;
    public final int mode;

    public UndoRedoAction(EditorScreen screen, View view, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.target = view;
    }

    public UndoRedoAction(EditorScreen screen, String path) {
        this.mode = 0;
        this.target = path;
        this.screen = screen;
    }

    @Override
    public final void performUndoRedo() {
        switch (this.mode){
            case 0:{
                Intrinsics.checkNotNullParameter(this.target, "$oldPath");
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                this.screen.applyBackground((String) this.target);
                return;
            }
            case 1:{
                EditorScreen editor = this.screen;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                View view = (View) this.target;
                Intrinsics.checkNotNullParameter(view, "$v");
                // indexOfChild gives -1 when the view is not a child of the color panel, and that
                // value is passed on unchanged.
                int layerIndex = editor.getBinding().colorPanel.indexOfChild(view);
                // false is passed as the last argument to placeViewWithUndo.
                editor.placeViewWithUndo(layerIndex, view, false);
                return;
            }
            default:{
                // flips the logo and registers the same step again so it can be redone
                EditorScreen editor = this.screen;
                Intrinsics.checkNotNullParameter(editor, "this$0");
                ClipArtTemplate clipArt = (ClipArtTemplate) this.target;
                Intrinsics.checkNotNullParameter(clipArt, "$clipart");
                Log.e("UndoRedo", "applyLogoFlip");
                // The new step is registered before the flip, with the same logo and mode, so
                // running it later flips the logo again; every run of this branch registers one
                // more step.
                UndoRedoAction FlipSnapshot = new UndoRedoAction(editor, clipArt, 2);
                editor.undoRedoManager.registerEvent(FlipSnapshot);
                clipArt.toggleFlip();
                return;
            }
        }

    }
}
