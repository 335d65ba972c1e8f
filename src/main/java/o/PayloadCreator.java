/*
 * Rebuilds a Payload from a SafeParcel-encoded parcel. Field 1 is an int, field 2 is an Account,
 * field 3 is an int and field 4 is a GoogleSignInAccount. The fields are passed to the constructor
 * in that order.
 */
package o;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        int firstInt = 0;
        Account account = null;
        int secondInt = 0;
        // The loop consumes one header and its field per pass until it reaches the object end that
        // validateObjectHeader returned. Fields can come in any order, and a repeated id keeps the
        // last value. Missing int fields stay 0 and missing objects stay null. Unknown ids are
        // skipped rather than rejected.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (fieldId == 3) {
                secondInt = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                googleSignInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the loop ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Payload(firstInt, account, secondInt, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Payload[i];
    }
}
