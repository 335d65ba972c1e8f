/*
 * A Parcelable.Creator that rebuilds a com.google.android.gms.common.stats.WakeLockEvent from a
 * SafeParcel-encoded Parcel. `createFromParcel` validates the object header to learn where the
 * object ends. It then reads field headers in a loop, sending each value by field id into a local,
 * checks that reading stopped exactly at the end, and builds the event. Fields absent from the
 * parcel keep their defaults of zero, false or null, so the fields may arrive in any order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class AppsFlyerLib implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Arrays are typed as WakeLockEvent to match the objects `createFromParcel` returns.
        return new com.google.android.gms.common.stats.WakeLockEvent[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The return value is the parcel position just past this object, taken from the length
        // stored in the header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeMillis = 0L;
        long elapsedRealtime = 0L;
        long timeout = 0L;
        String wakeLockName = null;
        ArrayList<String> callingPackages = null;
        String eventKey = null;
        String secondaryWakeLockName = null;
        String hostPackage = null;
        String codePackage = null;
        int versionCode = 0;
        int eventType = 0;
        int wakeLockType = 0;
        int deviceState = 0;
        float beginPowerPercentage = 0.0F;
        boolean isHeld = false;
        // Each read moves the position forward by the length in its field header, so the loop
        // always advances toward `end`.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 4:
                    wakeLockName = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    wakeLockType = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 6:
                    callingPackages = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 8:
                    elapsedRealtime = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 10:
                    secondaryWakeLockName = SafeParcelReader.createString(parcel, header);
                    continue;
                case 11:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 12:
                    eventKey = SafeParcelReader.createString(parcel, header);
                    continue;
                case 13:
                    hostPackage = SafeParcelReader.createString(parcel, header);
                    continue;
                case 14:
                    deviceState = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 15:
                    beginPowerPercentage = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 16:
                    timeout = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 17:
                    codePackage = SafeParcelReader.createString(parcel, header);
                    continue;
                case 18:
                    isHeld = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    // Ids with no case here, such as 3, 7, 9 or anything above 18, are stepped
                    // over using their encoded length, so parcels with extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // This fails with a parse exception when the position differs from `end`, so a malformed
        // length cannot silently shift later reads.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order differs from the field id order; for example, id 11 (eventType) is
        // the second argument. The public constructor takes no version code (the class sets its own).
        return new com.google.android.gms.common.stats.WakeLockEvent(timeMillis, eventType, wakeLockName,
                wakeLockType, callingPackages, eventKey, elapsedRealtime, deviceState, secondaryWakeLockName,
                hostPackage, beginPowerPercentage, timeout, codePackage, isHeld);
    }
}
