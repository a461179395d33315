package callbacks;

import android.util.Log;

import app.editor2.StorageAssetHelper;
import tasks.OnSuccessListener;

/**
 * A file fetched by StorageAssetHelper.downloadFileForId has arrived; it is only logged, the
 * caller reads it from its folder.
 */
public final class AssetCallback implements OnSuccessListener {
    public final StorageAssetHelper helper;
    public final int kind;

    public AssetCallback(StorageAssetHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("transfer", "asset " + this.kind + " downloaded");
    }
}
