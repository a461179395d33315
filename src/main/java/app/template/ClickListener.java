package app.template;

import android.util.Log;
import android.widget.Toast;

import app.editor2.StorageAssetHelper;

import billing.BillingManager;

import com.melbetia.dorratra.R;

/**
 * Resumes TemplateLoader's image chain once the image at index has been downloaded: the same index
 * is loaded again, now found on disk, which moves on to the next image or to the fonts. A failed
 * download ends the chain with the network message.
 */
public final class ClickListener implements FileTransferCallback {
    public final int index;
    public final int svgSize;
    public final TemplateLoader loader;
    public final int tempId;
    public final String catName;
    public final StorageAssetHelper firebaseUtils;
    public final BillingManager billingManager;
    public final String uploadDir;
    public final String imgName;

    public ClickListener(int index, int svgSize, TemplateLoader loader, int tempId, String catName,
                         StorageAssetHelper firebaseUtils, BillingManager billingManager, String uploadDir, String imgName) {
        this.index = index;
        this.svgSize = svgSize;
        this.loader = loader;
        this.tempId = tempId;
        this.catName = catName;
        this.firebaseUtils = firebaseUtils;
        this.billingManager = billingManager;
        this.uploadDir = uploadDir;
        this.imgName = imgName;
    }

    @Override
    public void onSuccess() {
        Log.i("TAG", "image downloaded: " + this.imgName);
        this.loader.downloadImages(this.tempId, this.catName, this.svgSize, this.index, this.firebaseUtils, this.billingManager);
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("ImageAssets", this.uploadDir, exception);
        this.loader.dismissDialog();
        Toast.makeText(this.loader.getContext(), R.string.failed_to_load_network_issue, Toast.LENGTH_SHORT).show();
    }
}
