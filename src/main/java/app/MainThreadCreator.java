/*
 * A Parcelable.Creator that rebuilds a ParceledRecord from a Parcel written in the SafeParcel
 * layout. It validates the object header to find where the object ends, then reads field headers
 * until that end and dispatches each field by its id. Strings, longs, a boolean and nested
 * ParceledProperty or ParceledEvent objects fill locals, which become the record's constructor
 * arguments.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MainThreadCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParceledRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int readInt = SafeParcelReader.validateObjectHeader(parcel);
        long readLong = 0;
        long readLong2 = 0;
        long readLong3 = 0;
        String readString = null;
        String readString2 = null;
        ParceledProperty property = null;
        String readString3 = null;
        ParceledEvent event = null;
        ParceledEvent event2 = null;
        ParceledEvent event3 = null;
        // Every field starts at its default (0, null or false), so a field missing from the parcel
        // stays at that value. For example, a parcel holding only ids 2 and 5 yields a record
        // whose only set fields are the first string and the first long.
        boolean z = false;
        // Each pass reads one field header, which carries the field id and the field length. If an
        // id appears twice, the later value overwrites the earlier one.
        while (parcel.dataPosition() < readInt) {
            int readInt3 = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readInt3)) {
                case 2:
                    readString = SafeParcelReader.createString(parcel, readInt3);
                    break;
                case 3:
                    readString2 = SafeParcelReader.createString(parcel, readInt3);
                    break;
                case 4:
                    property = SafeParcelReader.createParcelable(parcel, readInt3, ParceledProperty.CREATOR);
                    break;
                case 5:
                    readLong = SafeParcelReader.readLong(parcel, readInt3);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, readInt3);
                    break;
                case 7:
                    readString3 = SafeParcelReader.createString(parcel, readInt3);
                    break;
                case 8:
                    event = SafeParcelReader.createParcelable(parcel, readInt3, ParceledEvent.CREATOR);
                    break;
                case 9:
                    readLong2 = SafeParcelReader.readLong(parcel, readInt3);
                    break;
                case 10:
                    event2 = SafeParcelReader.createParcelable(parcel, readInt3, ParceledEvent.CREATOR);
                    break;
                case 11:
                    readLong3 = SafeParcelReader.readLong(parcel, readInt3);
                    break;
                case 12:
                    event3 = SafeParcelReader.createParcelable(parcel, readInt3, ParceledEvent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by the length in their header, so extra fields do
                    // not break reading.
                    SafeParcelReader.skipUnknownField(parcel, readInt3);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset; the SafeParcel reader throws if
        // it did not.
        SafeParcelReader.ensureAtEnd(parcel, readInt);
        // The arguments follow field-id order 2 through 12, so a new field must be added here in
        // the matching position.
        return new ParceledRecord(readString, readString2, property, readLong, z, readString3, event, readLong2, event2, readLong3, event3);
    }
}
