// Stand-in for Firebase Analytics / Google Play services measurement internals (not served here); only the members the app's merged classes call.
package app.analytics;

public class ConditionalUserProperty extends safeparcel.SafeParcelable {
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(name);
    }

    public UserAttribute value;
    public String name;
}
