package app.editor;

import android.os.CountDownTimer;

import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

// 300 ms timer; when it finishes the layer order is applied and the layout refreshed.
public final class RefreshTimer extends CountDownTimer {
    public final EditorScreen screen;

    /**
     * Waits 300 ms with 1 ms ticks that do nothing.
     */
    public RefreshTimer(EditorScreen screen) { super(300L, 1L); this.screen = screen; }

    @Override
    public final void onFinish() {
        EditorScreen editor = this.screen;
        // The layer order is applied before the layout is refreshed, so the refresh sees the new
        // order.
        editor.applyLayerOrder();
        editor.refreshLayers();
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
