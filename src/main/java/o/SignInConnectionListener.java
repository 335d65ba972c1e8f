/*
 * Callbacks for a sign-in step: failure with a ConnectionResult, or completion with an account
 * accessor and a set of scopes.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

public interface SignInConnectionListener {
    void onFailure(ConnectionResult result);

    void onComplete(com.google.android.gms.common.internal.IAccountAccessor aFExecutor, java.util.Set<com.google.android.gms.common.api.Scope> set);
}
