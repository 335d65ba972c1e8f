package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a doFinally back: its bundle is field 2, as doFinally.writeToParcel writes it.
 */
final class doOnTerminate implements Parcelable.Creator<doFinally> {
    @Override
    public final doFinally createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new doFinally(bundle);
    }

    @Override
    public final doFinally[] newArray(int size) {
        return new doFinally[size];
    }
}
