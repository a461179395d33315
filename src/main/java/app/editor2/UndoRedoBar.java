/*
 * Pairs two button views, set once at construction, for code that needs both at hand.
 */
package app.editor2;

import android.widget.ImageView;

// The editor's undo and redo buttons
public final class UndoRedoBar {
    public final ImageView undoButton;
    public final ImageView redoButton;

    public UndoRedoBar(final ImageView undoButton, final ImageView redoButton) {
        this.undoButton = undoButton;
        this.redoButton = redoButton;
    }
}
