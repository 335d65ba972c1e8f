/*
 * Rebuilds a SafeParcelBundle by walking the field headers inside the validated object's bounds,
 * keeping the bundle field and passing over every other field; newArray gives Parcelable its typed
 * array.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a SafeParcelBundle back: its bundle is field 2, as SafeParcelBundle.writeToParcel writes it.
 */
final class WrappedBundleCreator implements Parcelable.Creator<SafeParcelBundle> {
    @Override
    public final SafeParcelBundle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 2) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else {
                // Skipping moves past a field with any other id, so fields after it are still read
                // from the right position.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // With no field 2 in the parcel, the bundle passed on is null.
        return new SafeParcelBundle(bundle);
    }

    @Override
    public final SafeParcelBundle[] newArray(int size) {
        return new SafeParcelBundle[size];
    }
}
