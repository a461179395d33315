// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package parcel;

import android.os.Parcel;

public class ParcelWriter {
    public static int beginObjectHeader(Parcel p0, int p1) {
        throw new UnsupportedOperationException();
    }
    public static void writeHeader(Parcel p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
    public static void writeString(Parcel p0, int p1, String p2) {
        throw new UnsupportedOperationException();
    }
    public static void finishObjectHeader(Parcel p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
