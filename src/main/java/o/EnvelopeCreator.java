/*
 * Parcelable creator that rebuilds an Envelope from the SafeParcel format. Field 1 is read as an
 * int and field 2 as a Payload, and any other field is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EnvelopeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Envelope[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Payload payload = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is missing from the parcel keeps its default here, so the Envelope can be
        // built with 0 and a null payload.
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset given by the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Envelope(i, payload);
    }
}
