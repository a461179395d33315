package app.template;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Opens the editor on the loaded template once the interstitial is over, whether it was shown or
 * failed to show.
 */
public final class OpenEditorCallback extends FullScreenContentCallback {
    public final TemplateLoader loader;
    public final String catName;
    public final int tempId;
    public final String tempPath;

    public OpenEditorCallback(TemplateLoader loader, String catName, int tempId, String tempPath) {
        this.loader = loader;
        this.catName = catName;
        this.tempId = tempId;
        this.tempPath = tempPath;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.loader.openEditor(this.catName, this.tempId, this.tempPath);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        this.loader.openEditor(this.catName, this.tempId, this.tempPath);
    }
}
