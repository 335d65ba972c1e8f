/*
 * Rebuilds SignInReply objects from a Parcel in SafeParcel format: it reads the object header to
 * find the end position, then reads fields by id until that position. Field 1 is an int, field 2 a
 * ConnectionResult and field 3 ParcelableParams, and any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInReplyCreator implements Parcelable.Creator {
    public final Object[] newArray(int i) {
        return new SignInReply[i];
    }

    public final Object createFromParcel(Parcel parcel) {
        ParcelableParams parcelableParams = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults, 0 and null, in the constructed
        // reply.
        int i = 0;
        com.google.android.gms.common.ConnectionResult connectionState = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    connectionState = SafeParcelReader.createParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
                    break;
                case 3:
                    parcelableParams = SafeParcelReader.createParcelable(parcel, header, ParcelableParams.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end position and throws if it did
        // not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SignInReply(i, connectionState, parcelableParams);
    }
}
