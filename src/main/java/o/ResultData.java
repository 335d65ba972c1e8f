package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A result code with its extras, parcelled as field 1 (the int) and field 2 (the Bundle), as
 * ResultCreator reads them.
 */
public final class ResultData extends ParcelableBase {
    public static final Parcelable.Creator<ResultData> CREATOR = new ResultCreator();
    public final int code;
    public final Bundle extras;

    public ResultData(int code, Bundle extras) {
        this.code = code;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
