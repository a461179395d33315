// Stand-in for Google Play services measurement: an analytics event as sent to the measurement service.
package app.analytics;

import android.os.Parcel;

public class Event extends safeparcel.SafeParcelable {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
