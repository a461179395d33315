/*
 * Delayed check after a font change. The 50 ms timer ticks every 10 ms but does no work per tick.
 * When it ends, it compares the typeface captured at start with the screen's current one.
 */
package app.editor;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.EditText;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

import kotlin.jvm.internal.Intrinsics;

// 50 ms timer. When it finishes, an undo event is registered if the current
// typeface differs from the one the timer was started with.
public final class FontChangeTimer extends CountDownTimer {
    public final Typeface typeface;
    public final EditorScreen screen;
    public final EditText text;

    public FontChangeTimer(Typeface typeface, EditorScreen screen, EditText text) {
        super(50L, 10L);
        this.typeface = typeface;
        this.screen = screen;
        this.text = text;
    }

    @Override
    public final void onFinish() {
        EditorScreen mutableState = screen;
        Typeface typeface2 = mutableState.currentTypeface;
        // areEqual treats two nulls as equal. On a change, the step is built from the screen's
        // current typeface and textColorHex as they stand at finish time.
        if (!Intrinsics.areEqual(typeface, typeface2)) {
            Typeface tf = mutableState.currentTypeface;
            String txt = mutableState.textColorHex;
            mutableState.undoRedoManager.registerEvent(new FontRestoreCallback(mutableState, text, tf, txt));
        }
        // changeCount is reset whether or not a step was registered.
        mutableState.changeCount = 0;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
