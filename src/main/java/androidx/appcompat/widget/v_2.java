package androidx.appcompat.widget;

import android.util.Log;
import android.widget.Toast;

import app.editor2.StorageAssetHelper;
import app.template.FileTransferCallback;
import app.template.TemplateLoader;

import billing.BillingManager;

import com.melbetia.dorratra.R;

/**
 * Resumes TemplateLoader once a template's JSON has been downloaded to localPath: the template is
 * loaded again, now found on disk, which parses it and goes on to its images. A failed download
 * ends the chain with the "template not found" message.
 */
public final class v_2 implements FileTransferCallback {
    public final String localPath;
    public final TemplateLoader loader;
    public final int tempId;
    public final String catName;
    public final StorageAssetHelper firebaseUtils;
    public final BillingManager billingManager;

    public v_2(String localPath, TemplateLoader loader, int tempId, String catName, StorageAssetHelper firebaseUtils,
               BillingManager billingManager) {
        this.localPath = localPath;
        this.loader = loader;
        this.tempId = tempId;
        this.catName = catName;
        this.firebaseUtils = firebaseUtils;
        this.billingManager = billingManager;
    }

    @Override
    public void onSuccess() {
        Log.e("TAG", "DownloadJSON done: " + this.localPath);
        this.loader.loadTemplate(this.tempId, this.catName, this.localPath, this.localPath, this.firebaseUtils, this.billingManager);
    }

    @Override
    public void onFailure(Exception exception) {
        Log.e("TAG", "DownloadJSON failed: " + this.localPath, exception);
        this.loader.dismissDialog();
        Toast.makeText(this.loader.getContext(), R.string.temp_not_get, Toast.LENGTH_SHORT).show();
    }
}
