// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int p0) { }
    public Object createFromParcel(Parcel p0) {
        throw new UnsupportedOperationException();
    }
    public Object[] newArray(int p0) {
        throw new UnsupportedOperationException();
    }
}
