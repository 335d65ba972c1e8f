/*
 * Rebuilds a ResultData from a SafeParcel-encoded Parcel. It reads field headers until the
 * object's end offset, takes field 1 as an int and field 2 as a Bundle, and skips any other field
 * id.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults, so a parcel carrying only field 2 yields
        // ResultData(0, bundle).
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the declared end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultData(i, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultData[size];
    }
}
