// Stand-in for Firebase Storage's network constants (Firebase is not served here).
package storage;

import android.net.Uri;

public final class Constants {
    /**
     * The storage service's base address; bucket URLs are read against its authority. It is the
     * one storage setting, dorratra.storage.url (see DownloadUrlRequest).
     */
    public static final Uri BASE_URI = storagerequests.DownloadUrlRequest.BASE_URI;

    private Constants() {
    }
}
