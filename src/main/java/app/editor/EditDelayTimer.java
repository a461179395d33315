/*
 * 100 ms countdown that, once finished, registers an undo step with the screen's undo manager when
 * the new value differs from clipArtCount, then resets changeCount to 0. Kind 0 records a
 * TextStyleUndoRedo for an EditText. Other kinds record an UndoRedoRestore for any View. Ticks are
 * ignored.
 */
package app.editor;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

public final class EditDelayTimer extends CountDownTimer {
    public final int kind;
    public final int newValue;
    public final EditorScreen screen;
    public final View view;

    /**
     * Argument order is (new value, kind, view, screen), unlike ClipArtDelayTimer. Kind 0 needs
     * an EditText view.
     */
    public EditDelayTimer(int i, int i2, View view, EditorScreen editorScreen) {
        // Total time and tick interval are both 100 ms.
        super(100L, 100L);
        this.kind = i2;
        this.newValue = i;
        this.screen = editorScreen;
        this.view = view;
    }

    private final void ignoreTick(long j) {
    }

    private final void ignoreDelay(long j) {
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 0:
                EditorScreen editorScreen = this.screen;
                // An undo step is recorded only if the new value differs from clipArtCount. The
                // step stores clipArtCount, the value before the change.
                if (newValue - editorScreen.clipArtCount != 0) {

                    // Example: with clipArtCount 20 and newValue 35, a step holding 20 is
                    // registered; with newValue 20, nothing is registered.
                    kotlin.jvm.internal.Ref.IntRef oldValue = new kotlin.jvm.internal.Ref.IntRef();
                    oldValue.element = editorScreen.clipArtCount;

                    // The cast throws ClassCastException if a kind 0 timer was given a view that
                    // is not an EditText.
                    TextStyleUndoRedo action =
                            new TextStyleUndoRedo(
                                    editorScreen,
                                    oldValue,
                                    (EditText) view,
                                    1);
                    editorScreen.undoRedoManager.registerEvent(action);
                }

                // changeCount is cleared even when no step was recorded.
                editorScreen.changeCount = 0;
                return;
            // Uses the same comparison against clipArtCount as kind 0, but passes the view uncast
            // to UndoRedoRestore with argument 4, where ClipArtDelayTimer's kind 0 uses 3.
            default:
                EditorScreen editorScreen2 = this.screen;
                if (newValue - editorScreen2.clipArtCount != 0) {

                    kotlin.jvm.internal.Ref.IntRef oldValue2 = new kotlin.jvm.internal.Ref.IntRef();
                    oldValue2.element = editorScreen2.clipArtCount;

                    UndoRedoRestore action2 =
                            new UndoRedoRestore(
                                    editorScreen2,
                                    oldValue2,
                                    this.view,
                                    4);
                    editorScreen2.undoRedoManager.registerEvent(action2);
                }

                editorScreen2.changeCount = 0;
                return;
        }
    }

    /**
     * Both known kinds route to empty methods, so ticks have no effect.
     */
    @Override
    public final void onTick(long j) {
        switch (kind) {
            case 0:
                ignoreDelay(j);
                break;
            case 1:
                ignoreTick(j);
                break;
            default:
                break;
        }
    }
}
