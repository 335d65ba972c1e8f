/*
 * Parcelable wrapper for a Payload, written in SafeParcel layout. Field 1 holds the int type and
 * field 2 holds the payload, inside an object header whose length is filled in when the header is
 * finished. The public constructor sets the type to 1.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcelable extends ParcelableBase {
    public static final Parcelable.Creator<PayloadParcelable> CREATOR = new PayloadParcelableCreator();
    private final int type;
    private final Payload payload;

    PayloadParcelable(int type, Payload payload) {
        this.type = type;
        this.payload = payload;
    }

    public PayloadParcelable(Payload payload) {
        this(1, payload);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.type);
        // With false as the last argument, a null payload is skipped rather than written as an
        // empty field.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
