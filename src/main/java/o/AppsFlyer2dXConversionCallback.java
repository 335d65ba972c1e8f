/*
 * A Parcelable that holds one int. `writeToParcel` writes that int as field id 1 inside a
 * SafeParcel object header, so a reader can skip fields it does not know.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class AppsFlyer2dXConversionCallback extends ParcelableBase {
    public static final Parcelable.Creator<AppsFlyer2dXConversionCallback> CREATOR = new ConversionCallbackCreator();
    private final int value;

    AppsFlyer2dXConversionCallback(int i) {
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start must be passed back to `finishObjectHeader`, which records the object's
        // total length.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
