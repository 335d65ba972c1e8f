/*
 * Rebuilds a ServiceRequest from a Parcel in the SafeParcel format. It reads the object header to
 * find where the object ends, then loops over field headers, decoding each field by its id into a
 * local. When the loop is done, all the locals go to the ServiceRequest constructor. newArray
 * supplies the array creation that Parcelable needs.
 */
package o;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.FeatureInfo;

/**
 * Reads a ServiceRequest back by the field ids its writeToParcel uses (1 to 8, 10 to 12); unknown
 * ids are skipped, absent ones keep their defaults.
 */
public final class ServiceRequestCreator implements Parcelable.Creator<ServiceRequest> {
    @Override
    public final ServiceRequest createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop stops there and leaves any
        // data that follows for other readers.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the values a field keeps when its id never appears: zero, null or false.
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        String packageName = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        FeatureInfo[] features = null;
        FeatureInfo[] featureExtras = null;
        boolean useDefaultAccount = false;
        // The fields can come in any order, and a repeated id overwrites the value read before it.
        while (parcel.dataPosition() < end) {
            // The header carries the field id, and each typed reader takes it to know how much of
            // the parcel to consume.
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                // Id 9 has no case, so like any other unlisted id it falls to the default skip.
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 11:
                    featureExtras = SafeParcelReader.createTypedArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 12:
                    useDefaultAccount = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end; SafeParcelReader throws a ParseException if
        // it did not.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, featureExtras, useDefaultAccount);
    }

    @Override
    public final ServiceRequest[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
