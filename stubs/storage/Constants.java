// Stand-in for Firebase Storage's network constants (Firebase is not served here).
package storage;

import android.net.Uri;

public final class Constants {
    /** The storage service's base address; bucket URLs are read against its authority. */
    public static final Uri BASE_URI = Uri.parse("https://firebasestorage.googleapis.com/v0");

    private Constants() {
    }
}
