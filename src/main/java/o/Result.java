package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelled query as BinderResultCreator reads it back: a text (a package name), a binder and
 * two flags, written as the numbered fields 1 to 4.
 */
public final class Result extends ParcelableBase {
    public static final Parcelable.Creator<Result> CREATOR = new BinderResultCreator();
    public final String name;
    public final IBinder binder;
    public final boolean firstFlag;
    public final boolean secondFlag;

    Result(String text, IBinder binder, boolean firstFlag, boolean secondFlag) {
        this.name = text;
        this.binder = binder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 4, this.secondFlag);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
