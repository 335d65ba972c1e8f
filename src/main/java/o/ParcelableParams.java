/*
 * Parcelable holder for a version, an accessor binder, a ConnectionResult and two flags, written
 * in SafeParcel layout with field ids 1 to 5. getAccessor turns the stored binder into an
 * AccountProvider through AccountProvider.Stub.asInterface. Equality also goes through that
 * accessor.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableParams extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableParams> CREATOR = new ParcelableParamsCreator();
    private final int version;
    private IBinder binder;
    private ConnectionResult options;
    private boolean enabled;
    private boolean active;

    ParcelableParams(int version2, IBinder binder2, ConnectionResult options2, boolean enabled2, boolean active2) {
        this.version = version2;
        this.binder = binder2;
        this.options = options2;
        this.enabled = enabled2;
        this.active = active2;
    }

    public final AccountProvider getAccessor() {
        return AccountProvider.Stub.asInterface(this.binder);
    }

    public final ConnectionResult getOptions() {
        return this.options;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    @Override // o.ParcelableEntity
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header marker followed by a length slot that is filled in once all fields are written.
        parcel.writeInt(-45243);
        // The zero is a placeholder. start records the position just past it, which is where the
        // field data begins.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeIBinder(parcel, 2, this.binder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.options, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 5, this.active);
        int end = parcel.dataPosition();
        // Seeks back to the placeholder at start minus 4 and overwrites it with the byte length of
        // the fields. For example, if the fields take 40 bytes, it writes 40. The position is then
        // restored to end so later writes append after this object.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParcelableParams)) {
            return false;
        }
        ParcelableParams parcelableParams = (ParcelableParams) obj;
        // Two instances are equal when their options are equal and their binders resolve to equal
        // accessors. The version and the two flags are not compared.
        return this.options.equals(parcelableParams.options) && AccountProvider.Stub.asInterface(this.binder).equals(AccountProvider.Stub.asInterface(parcelableParams.binder));
    }
}
