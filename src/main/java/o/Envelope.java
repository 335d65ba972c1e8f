/*
 * Holds a version and a Payload and writes them in safe-parcel form, with CREATOR as the matching
 * reader.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A version and the account request it carries, parcelled as the fields 1 and 2 that EnvelopeCreator reads.
 */
public final class Envelope extends ParcelableBase {
    public static final Parcelable.Creator<Envelope> CREATOR = new EnvelopeCreator();
    private final int version;
    private final Payload payload;

    Envelope(int version, Payload payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reserves the header and returns its position. finishObjectHeader writes the object's
        // length there, and the reader uses that length to find the end.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // false leaves a null payload out entirely.
        SafeParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
