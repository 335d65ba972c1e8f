/*
 * Rebuilds a ParcelableParams from a safe-parcel. The object header gives the end position, and
 * the loop reads tagged fields until it reaches it. The five values then go to the constructor in
 * field order.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableParamsCreator implements Parcelable.Creator {
    /**
     * Typed as Object[] because the Creator is raw, but the array really holds ParcelableParams,
     * so a cast to ParcelableParams[] succeeds.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ParcelableParams[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Reads the ids writeToParcel writes (1 to 5); other ids are skipped.
        int end = SafeParcelReader.validateObjectHeader(source);
        // These defaults stay when the parcel has no field with that id: a parcel holding only ids
        // 1 and 4 yields a null binder, null options and active false.
        int version = 0;
        IBinder binder = null;
        ConnectionResult options = null;
        boolean enabled = false;
        boolean active = false;
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(source, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(source, header);
                    break;
                case 3:
                    options = SafeParcelReader.createParcelable(source, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    enabled = SafeParcelReader.readBoolean(source, header);
                    break;
                case 5:
                    active = SafeParcelReader.readBoolean(source, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at end, so a field length that overruns or falls
        // short is reported instead of accepted.
        SafeParcelReader.ensureAtEnd(source, end);
        return new ParcelableParams(version, binder, options, enabled, active);
    }
}
