/*
 * Parcelable creator that rebuilds a Scope from a safe-parcel stream by reading fields by id until
 * the object's end position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This returns the parcel position where the object ends, and the loop reads until it
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1 is read as an int and field 2 as the scope string. Any other field id is
            // skipped, so unknown fields do not break parsing.
            if (fieldId == 1) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // This checks that reading stopped exactly at the object's end. If field 2 was absent, str
        // stays null and Scope receives null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of size i with every slot null.
        return new Scope[i];
    }
}
