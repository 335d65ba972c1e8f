/*
 * Rebuilds an AppsFlyer2dXConversionCallback from a safe-parcel. It reads the header's end
 * position, walks the fields up to it, and passes the int it found to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConversionCallbackCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Gives a typed array, so the callers get AppsFlyer2dXConversionCallback elements.
        return new AppsFlyer2dXConversionCallback[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Reads field id 1, the id writeToParcel uses; other ids are skipped.
        int end = SafeParcelReader.validateObjectHeader(source);
        // Stays 0 when the parcel carries no field 1.
        int value = 0;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            if (SafeParcelReader.getFieldId(header) == 1) {
                value = SafeParcelReader.readInt(source, header);
            } else {
                SafeParcelReader.skipUnknownField(source, header);
            }
        }
        // Throws if reading stopped anywhere but the header's end position.
        SafeParcelReader.ensureAtEnd(source, end);
        return new AppsFlyer2dXConversionCallback(value);
    }
}
