/*
 * Builds one PayloadParcelable from a safe-parcel by reading tagged fields up to the end position
 * the header gives.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a PayloadParcelable back: field 1 is the type, field 2 the Payload, as writeToParcel
 * writes them; unknown fields are skipped.
 */
public final class PayloadParcelableCreator implements Parcelable.Creator<PayloadParcelable> {
    @Override
    public final PayloadParcelable createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults are kept when a field is absent: a parcel without id 2 gives a null
        // payload, and one without id 1 gives type 0.
        int type = 0;
        Payload payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested Payload is read through Payload.CREATOR, so its own ids 1 to 4
                    // follow that reader's rules.
                    payload = SafeParcelReader.createParcelable(parcel, header, Payload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PayloadParcelable(type, payload);
    }

    @Override
    public final PayloadParcelable[] newArray(int size) {
        return new PayloadParcelable[size];
    }
}
