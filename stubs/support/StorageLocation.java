// Stand-in for Firebase Storage's StorageReferenceUri: the gs:// address of an object.
package support;

import android.net.Uri;

public class StorageLocation {
    public final Uri uri;

    public StorageLocation(Uri uri) {
        this.uri = uri;
    }
}
