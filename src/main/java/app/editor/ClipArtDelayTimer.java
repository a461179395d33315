/*
 * Short countdown that, when it finishes, records an undo step for a clip-art change if the new
 * value differs from the screen's clipArtCount, then resets changeCount to 0. Kind 0 records an
 * UndoRedoRestore. Other kinds record a ViewUndoRedoAction2 that passes the old value to
 * changeLogoSize, gated by the screen's text-editing state and its stickerLayer counter. Ticks do
 * nothing; only onFinish acts.
 */
package app.editor;

import android.os.CountDownTimer;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import com.melbetia.dorratra.customClasses.ClipArtTemplate;

public final class ClipArtDelayTimer extends CountDownTimer {
    public final int kind;
    public final int newValue;
    public final EditorScreen screen;
    public final ClipArtTemplate template;

    public ClipArtDelayTimer(
            int i, EditorScreen editorScreen, ClipArtTemplate clipArtTemplate, int i2) {
        // Runs 50 ms in total. Kind 1 ticks every 50 ms and other kinds every 10 ms, though ticks
        // are ignored.
        super(50L, i2 == 1 ? 50L : 10L);
        this.kind = i2;
        this.newValue = i;
        this.screen = editorScreen;
        this.template = clipArtTemplate;
    }

    private final void ignoreDelay(long j) {}

    private final void ignoreTick(long j) {}

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                {
                    EditorScreen editorScreen = this.screen;

                    // An undo step is recorded only if the new value differs from clipArtCount.
                    if (this.newValue - editorScreen.clipArtCount != 0) {
                        kotlin.jvm.internal.Ref.IntRef intRef = new kotlin.jvm.internal.Ref.IntRef();
                        // The stored element is the clipArtCount from before the change.
                        intRef.element = editorScreen.clipArtCount;

                        UndoRedoRestore undoRedoAction =
                                new UndoRedoRestore(editorScreen, intRef, this.template, 3);

                        editorScreen.undoRedoManager.registerEvent(undoRedoAction);
                    }
                    this.screen.changeCount = 0;
                    return;
                }
            default:
                {
                    EditorScreen editorScreen2 = this.screen;
                    int current = editorScreen2.clipArtCount;

                    if (this.newValue - current != 0) {
                        // Outside text editing, a kind 0 action is registered at once. During text
                        // editing, the first finish with stickerLayer at 0 registers nothing and
                        // only raises the counter; later finishes register kind 1 actions.
                        // Example: stickerLayer 0 gives no step and becomes 1, and the next
                        // differing finish registers a step and makes it 2.
                        boolean state = editorScreen2.isTextEditing;
                        ClipArtTemplate clipArtTemplate = this.template;
                        if (!state) {
                            ViewUndoRedoAction2 action =
                                    new ViewUndoRedoAction2(current, 0, clipArtTemplate, editorScreen2);
                            editorScreen2.undoRedoManager.registerEvent(action);
                        } else {
                            if (editorScreen2.stickerLayer != 0) {
                                ViewUndoRedoAction2 action2 =
                                        new ViewUndoRedoAction2(current, 1, clipArtTemplate, editorScreen2);
                                editorScreen2.undoRedoManager.registerEvent(action2);
                            }

                            editorScreen2.stickerLayer++;
                        }
                    }

                    // changeCount is reset whether or not a step was recorded.
                    this.screen.changeCount = 0;
                    return;
                }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.kind) {
            case 0:
                ignoreTick(j);
                break;
            case 1:
                ignoreDelay(j);
                break;
        }
    }
}
