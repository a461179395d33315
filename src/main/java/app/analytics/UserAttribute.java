/*
 * Holds a named, timestamped user attribute with at most one value, which is a Long, a Double or a
 * String. It writes itself to a Parcel as numbered SafeParcel fields. getValue returns whichever
 * value is set.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcel.ParcelWriter;
import preconditions.Checks;
import safeparcel.SafeParcelable;

public final class UserAttribute extends SafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new ParcelCreator(28);
    public final String name;
    public final Double doubleValue;
    public final String origin;
    public final String stringValue;
    public final long timestamp;
    public final int type;
    public final Long longValue;

    /**
     * Requires a non-empty name and sets type 2. Only Long, String and Double values are accepted,
     * so an Integer 5 throws IllegalArgumentException, while null leaves all three value fields
     * null.
     */
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        Checks.checkNotEmpty(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else {
            if (!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    /**
     * Checks the long value first, then the double, then the string, and returns null when none is
     * set.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        return doubleValue != null ? doubleValue : this.stringValue != null ? this.stringValue : null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must go to finishObjectHeader, so the object's length
        // can be filled in after all the fields are written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long longValue = this.longValue;
        // The numeric fields 4 and 8 are written only when they are non-null, so a reader treats
        // their absence as null.
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.origin);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public UserAttribute(RawUserAttribute rawUserAttribute) {
        this(rawUserAttribute.timestamp, rawUserAttribute.value, rawUserAttribute.name, rawUserAttribute.origin);
    }

    /**
     * For type 1, the float is widened and the doubleValue argument is ignored; for example, 1.5f
     * becomes 1.5. Every other type keeps doubleValue and drops the float. Unlike the Object
     * constructor, this one does not check the name or restrict which values are set.
     */
    public UserAttribute(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }
}
