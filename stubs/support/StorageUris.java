// Stand-in for Firebase Storage's Util.normalize of a bucket address: gs://bucket/path as a Uri.
package support;

import android.net.Uri;

public final class StorageUris {
    private StorageUris() {
    }

    public static Uri parse(String location) {
        if (location == null || !location.startsWith("gs://")) {
            return null;
        }
        return Uri.parse(location);
    }
}
