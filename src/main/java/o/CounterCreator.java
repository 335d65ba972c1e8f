/*
 * Rebuilds a StreetViewSource from a safe-parcel. It reads field headers up to the end offset
 * returned by the object-header check, keeps the int in field 2, and then checks that the parcel
 * stopped exactly at that offset.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewSource;

public final class CounterCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewSource[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        while(parcel.dataPosition() < validate) {
            int readData = SafeParcelReader.readHeader(parcel);
            // Every other id is skipped instead of being read as a value.
            if(SafeParcelReader.getFieldId(readData) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readData);
                continue;
            }
            // If id 2 appears more than once, the last read wins; if it never appears, the source
            // is built with 0.
            value = SafeParcelReader.readInt(parcel, readData);
        }

        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new StreetViewSource(value);
    }
}
