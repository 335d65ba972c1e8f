/*
 * Parcelable request for a service call, carrying a service id, client version, calling package,
 * callback binder, account, scopes, extras and two feature arrays. The public constructor fixes
 * version at 4 and useDefaultAccount at true. The full constructor takes every value and treats
 * versions below 2 differently. writeToParcel writes the fields with SafeParcelWriter under
 * numbered field ids.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator();
    private final int version;
    private int clientVersion;
    private final int serviceId;
    Bundle extras;
    IBinder callbackBinder;
    Account account;
    com.google.android.gms.common.api.Scope[] scopes;
    private boolean useDefaultAccount;
    app.FeatureInfo[] features;
    app.FeatureInfo[] featureExtras;
    String packageName;

    public ServiceRequest(int serviceId) {
        this.version = 4;
        this.clientVersion = 12451000;
        this.serviceId = serviceId;
        this.useDefaultAccount = true;
    }

    ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, com.google.android.gms.common.api.Scope[] scopes, Bundle extras, Account account, app.FeatureInfo[] features, app.FeatureInfo[] featureExtras, boolean useDefaultAccount) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        // A matching name is replaced by the literal constant, so all such requests share that one
        // String. Any other value, including null, is kept as given.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // before version 2 the binder carried the account itself
        if (version < 2) {
            // Below version 2 the binder is read as an AccountProvider and the account is fetched
            // from it. The account argument is ignored, callbackBinder stays null, and a null
            // binder gives a null account.
            this.account = binder != null ? AccountProvider.Stub.getAccountSafely(AccountProvider.Stub.asInterface(binder)) : null;
        } else {
            this.callbackBinder = binder;
            this.account = account;
        }
        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.featureExtras = featureExtras;
        this.useDefaultAccount = useDefaultAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // object header with a length placeholder that is patched after all fields are written
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is just past the placeholder int, so start - 4 is where the length is patched.
        int start = parcel.dataPosition();
        int version = this.version;
        SafeParcelWriter.writeInt(parcel, 1, version);
        int serviceId = this.serviceId;
        SafeParcelWriter.writeInt(parcel, 2, serviceId);
        int clientVersion = this.clientVersion;
        SafeParcelWriter.writeInt(parcel, 3, clientVersion);
        SafeParcelWriter.writeString(parcel, 4, this.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.callbackBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, this.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, this.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.account, flags, false);
        // No field id 9 is written; the ids go from 8 straight to 10.
        SafeParcelWriter.writeTypedArray(parcel, 10, this.features, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 11, this.featureExtras, flags, false);
        int useDefault = this.useDefaultAccount ? 1 : 0;
        SafeParcelWriter.writeInt(parcel, 12, useDefault);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        // The length is the byte count of all fields after the placeholder. The position is then
        // reset to end so later writes follow this object.
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
