/*
 * Carries an account request through a parcel. The constructor fixes the four final fields, and
 * writeToParcel lays them out as safe-parcel fields that CREATOR (a PayloadCreator) reads back.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * An account request: version, account, session id and the signed-in account, parcelled as the
 * fields 1 to 4 PayloadCreator reads.
 */
public final class Payload extends ParcelableBase {
    public static final Parcelable.Creator<Payload> CREATOR = new PayloadCreator();
    private final int version;
    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    Payload(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header starts with a placeholder length that finishObjectHeader fills in, so every
        // field write must sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With writeNull false, a null account writes no field at all and the reader keeps its
        // default for id 2; id 4 works the same way.
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
