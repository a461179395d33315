package app.template;

import android.util.Log;
import android.widget.Toast;

import app.editor2.StorageAssetHelper;

import billing.BillingManager;

import com.melbetia.dorratra.R;

/**
 * Resumes TemplateLoader's font chain once the font at index has been downloaded to fontSdcardPath:
 * the same font is looked up again, now found on disk, which moves on to the next font or opens
 * the editor after the last. A failed download ends the chain with the network message.
 */
public final class FontDownloadCallback implements FileTransferCallback {
    public final String fontFile;
    public final String fontUploadPath;
    public final int index;
    public final int fontSize;
    public final TemplateLoader loader;
    public final String fontSdcardPath;
    public final int tempId;
    public final String catName;
    public final StorageAssetHelper firebaseUtils;
    public final BillingManager billingManager;

    public FontDownloadCallback(String fontFile, String fontUploadPath, int index, int fontSize, TemplateLoader loader,
                                String fontSdcardPath, int tempId, String catName, StorageAssetHelper firebaseUtils,
                                BillingManager billingManager) {
        this.fontFile = fontFile;
        this.fontUploadPath = fontUploadPath;
        this.index = index;
        this.fontSize = fontSize;
        this.loader = loader;
        this.fontSdcardPath = fontSdcardPath;
        this.tempId = tempId;
        this.catName = catName;
        this.firebaseUtils = firebaseUtils;
        this.billingManager = billingManager;
    }

    @Override
    public void onSuccess() {
        Log.i("TAG", "FONT: " + this.fontFile + " downloaded to " + this.fontSdcardPath);
        this.loader.downloadFonts(this.tempId, this.catName, this.fontSize, this.index, this.fontFile, this.firebaseUtils,
                this.billingManager);
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("TAG", "FONT: " + this.fontUploadPath, exception);
        this.loader.dismissDialog();
        Toast.makeText(this.loader.getContext(), R.string.failed_to_load_network_issue, Toast.LENGTH_SHORT).show();
    }
}
