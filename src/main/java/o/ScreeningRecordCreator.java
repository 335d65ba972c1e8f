/*
 * Rebuilds a ScreeningRecord from a parcel in the safe-parcel layout, reading string fields with
 * ids 1 to 3 and passing them to the constructor in id order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScreeningRecordCreator implements Parcelable.Creator {
    @Override
    public final ScreeningRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String thirdString = null;
        String secondString = null;
        String firstString = null;
        // Reads field headers until the object's end. Fields may come in any order, a missing
        // field stays null, and unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ScreeningRecord(firstString, secondString, thirdString);
    }

    @Override
    public final ScreeningRecord[] newArray(int n) {
        // Slots start null; callers fill them.
        return new ScreeningRecord[n];
    }
}
