/*
 * Click handler for the save action that decides whether a save runs at once or waits for an
 * interstitial ad. Subscribers save immediately. Other users see the ad when one is ready, and
 * SaveTempWorkCallback saves after it. When no ad is ready, the save runs immediately as well.
 */
package app.editor;

import android.view.View;

import ads.InterstitialAdsHelper;
import app.dorratra.util.EditorUtils;
import billing.BillingManager;
import com.melbetia.dorratra.activities.subEditorClasses.EditorScreen;
import kotlin.jvm.internal.Intrinsics;

public final class SaveWorkClickListener implements View.OnClickListener {

    public final EditorScreen screen;
    public final boolean saveAsCopy;

    public SaveWorkClickListener(EditorScreen editorScreen, boolean z) {
        this.screen = editorScreen;
        this.saveAsCopy = z;
    }

    @Override
    public final void onClick(View view) {
        EditorScreen editorScreen = this.screen;
        Intrinsics.checkNotNullParameter(editorScreen, "$this_SaveTempWork");
        // presenter must be set before a click, or this throws before anything is saved.
        Intrinsics.checkNotNull(editorScreen.presenter);
        if (BillingManager.hasSubscription) {
            // exportQuality must hold an integer string. Otherwise parseInt throws
            // NumberFormatException and nothing is saved.
            EditorUtils.saveScreenBitmap(editorScreen, Integer.parseInt(editorScreen.getExportQuality()), this.saveAsCopy, editorScreen.exportFormat, editorScreen.canvasWidth, editorScreen.canvasHeight, editorScreen.isShadowApplied);
        } else if (InterstitialAdsHelper.isReady()) {
            // Save once the ad is closed or fails to show
            InterstitialAdsHelper.show(editorScreen, editorScreen, new SaveTempWorkCallback(editorScreen, this.saveAsCopy));
        } else {
            // No ad is loaded, so the save falls back to running immediately rather than waiting
            // for an ad to load.
            EditorUtils.saveScreenBitmap(editorScreen, Integer.parseInt(editorScreen.getExportQuality()), this.saveAsCopy, editorScreen.exportFormat, editorScreen.canvasWidth, editorScreen.canvasHeight, editorScreen.isShadowApplied);
        }
    }
}
