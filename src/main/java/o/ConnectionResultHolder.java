/*
 * Immutable pairing of a non-null ConnectionResult with an int code. The constructor passes the
 * result to Preconditions.checkNotNull, which throws a NullPointerException for a null result.
 */
package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

final class ConnectionResultHolder {
    private final int code;
    private final ConnectionResult result;

    ConnectionResultHolder(ConnectionResult result, int code) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.code = code;
    }

    final int getCode() {
        return this.code;
    }

    final ConnectionResult getResult() {
        return this.result;
    }
}
