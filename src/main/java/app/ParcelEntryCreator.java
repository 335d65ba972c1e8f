/*
 * Rebuilds a ParcelEntry from SafeParcel format. It reads the object header to find where the
 * entry ends, then walks field headers up to that position, storing each known field id into a
 * local and skipping the others. After the loop the locals go to the ParcelEntry constructor in id
 * order; any field missing from the parcel keeps its default.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelEntryCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ParcelEntry[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Position just past this object's data; reading stops there even if the parcel holds more
        // after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longField2 = 0;
        int intField3 = 0;
        // Field 7 defaults to -1 rather than 0 when the parcel does not contain it.
        int intField7 = -1;
        int intField8 = 0;
        EntrySource source = null;
        String stringField4 = null;
        String stringField9 = null;
        ScopedAccountRequest containedTypeRequest = null;
        boolean suggestSessionToken = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    source = SafeParcelReader.createParcelable(parcel, header, EntrySource.CREATOR);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    containedTypeRequest = SafeParcelReader.createParcelable(parcel, header, ScopedAccountRequest.CREATOR);
                    break;
                case 6:
                    suggestSessionToken = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    intField7 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    intField8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    stringField9 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so the fields after
                    // them are still read from the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not finish exactly at the declared end, so a malformed parcel
        // fails here instead of yielding a partial entry.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelEntry(source, longField2, intField3, stringField4, containedTypeRequest, suggestSessionToken, intField7, intField8, stringField9);
    }
}
