/*
 * Full-screen ad callback that saves the editor's canvas bitmap once the ad is out of the way. The
 * dismissed and failed-to-show paths make the same save call, using the screen's current export
 * quality, format, canvas size and shadow flag, so a save happens whichever way the ad ends.
 */
package app.editor;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.dorratra.util.EditorUtils;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;

public final class SaveTempWorkCallback extends FullScreenContentCallback {
    public final EditorScreen screen;
    /**
     * Passed straight to the save call; SaveWorkClickListener supplies it from its own flag.
     */
    public final boolean saveAsCopy;

    public SaveTempWorkCallback(EditorScreen editorScreen, boolean z) {

        this.screen = editorScreen;
        this.saveAsCopy = z;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        EditorScreen editorScreen = this.screen;
        EditorUtils.saveScreenBitmap(editorScreen, Integer.parseInt(editorScreen.getExportQuality()), this.saveAsCopy, editorScreen.exportFormat, editorScreen.canvasWidth, editorScreen.canvasHeight, editorScreen.isShadowApplied);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError failure) {
        EditorScreen editorScreen = this.screen;
        EditorUtils.saveScreenBitmap(editorScreen, Integer.parseInt(editorScreen.getExportQuality()), this.saveAsCopy, editorScreen.exportFormat, editorScreen.canvasWidth, editorScreen.canvasHeight, editorScreen.isShadowApplied);
    }
}
