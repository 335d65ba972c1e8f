/*
 * Parcelable reply holding a version code, a ConnectionResult and optional params, written with
 * SafeParcelWriter under field ids 1, 2 and 3 and read back through SignInReplyCreator.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInReply extends ParcelableBase {
    public static final Parcelable.Creator<SignInReply> CREATOR = new SignInReplyCreator();
    private final int versionCode;
    private final com.google.android.gms.common.ConnectionResult connectionStatus;
    private final ParcelableParams params;

    /**
     * Ignores its argument and builds a reply with a ConnectionResult of code 8 and no params.
     */
    public SignInReply(int maxInstances) {
        this(new com.google.android.gms.common.ConnectionResult(8, null), null);
    }

    private SignInReply(com.google.android.gms.common.ConnectionResult appRestrictions, ParcelableParams dataCollectionConfig) {
        // Always uses version 1 and passes null params, ignoring the second argument.
        this(1, appRestrictions, null);
    }

    SignInReply(int version, com.google.android.gms.common.ConnectionResult appRestrictions, ParcelableParams dataCollectionConfig) {
        this.versionCode = version;
        this.connectionStatus = appRestrictions;
        this.params = dataCollectionConfig;
    }

    public final com.google.android.gms.common.ConnectionResult getConnectionStatus() {
        return this.connectionStatus;
    }

    public final ParcelableParams getParams() {
        return this.params;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.versionCode);
        // With false, a null value is skipped rather than written, so a null params field is left
        // out of the parcel.
        SafeParcelWriter.writeParcelable(out, 2, this.connectionStatus, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.params, flags, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
