/*
 * Rebuilds an EventRequest from a safe-parcel object: it reads field headers until the object's
 * end, assigns each known id to a local, and then calls the constructor.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EventRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int length) {
        return new EventRequest[length];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        // Fields absent from the parcel keep these defaults, so a writer that omits null strings
        // or the bundle yields null here.
        long code = 0L;
        long version = 0L;
        boolean flag = false;
        String packageName = null;
        String appId = null;
        String appName = null;
        Bundle extras = null;

        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            // The id in each header picks the target, so fields may arrive in any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readLong(source, header);
                    break;
                case 2:
                    version = SafeParcelReader.readLong(source, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(source, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(source, header);
                    break;
                case 5:
                    appId = SafeParcelReader.createString(source, header);
                    break;
                case 6:
                    appName = SafeParcelReader.createString(source, header);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(source, header);
                    break;
                default:
                    // Unknown ids are skipped by their header length instead of failing, so a
                    // writer with extra fields still parses.
                    SafeParcelReader.skipUnknownField(source, header);
                    break;
            }
        }

        // Fails if reading ran past the end recorded in the object header.
        SafeParcelReader.ensureAtEnd(source, end);
        return new EventRequest(code, version, flag, packageName, appId, appName, extras);
    }
}
