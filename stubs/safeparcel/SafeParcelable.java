// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelable implements Parcelable {
    public int describeContents() {
        throw new UnsupportedOperationException();
    }
}
