/*
 * Delayed check after a value change on a text. When the 50 ms timer ends, it compares the value
 * captured at start with the screen's savedAlpha. On a difference it registers a text undo step
 * that holds savedAlpha. The mode only sets which kind of step is built: 0 passes 0 and any other
 * mode passes 1.
 */
package app.editor;

import android.os.CountDownTimer;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import kotlin.jvm.internal.Ref.FloatRef;

// 50 ms timer. When it finishes, an undo event is registered if the saved value
// differs from the value the timer was started with.
public final class ScaleCommitTimer extends CountDownTimer {
    public final int mode;
    public final float startValue;
    public final EditorScreen screen;
    public final EditText text;

    public ScaleCommitTimer(float currentValue, EditorScreen screen, EditText editText, int mode) {
        super(50L, 10L);
        this.mode = mode;
        this.startValue = currentValue;
        this.screen = screen;
        this.text = editText;
    }

    private final void pulseTick(long j){
    }

    private final void holdTick(long j){

    }

    @Override
    public final void onFinish() {
        switch (this.mode){
            case 0:{
                EditorScreen mutableState = this.screen;
                float savedValue = mutableState.savedAlpha;
                // A non-zero difference means the value moved; e.g. start 0.5 and savedAlpha 0.8
                // give -0.3, so a step holding 0.8 is registered, while equal values register
                // nothing.
                if (this.startValue - savedValue != 0.0f) {
                    FloatRef oldValue = new FloatRef();
                    oldValue.element = savedValue;
                    mutableState.undoRedoManager.registerEvent(new TextUndoRedoAction(mutableState, oldValue, this.text, 0));
                }

                // changeCount goes back to 0 either way.
                mutableState.changeCount = 0;
                return;
            }

            default:{
                EditorScreen mutableState = this.screen;
                float savedValue = mutableState.savedAlpha;
                if (this.startValue - savedValue != 0.0f) {
                    FloatRef oldValue = new FloatRef();
                    oldValue.element = savedValue;
                    mutableState.undoRedoManager.registerEvent(new TextUndoRedoAction(mutableState, oldValue, this.text, 1));
                }

                mutableState.changeCount = 0;
                return;
            }
        }

    }

    @Override
    public final void onTick(long j) {
    }
}
