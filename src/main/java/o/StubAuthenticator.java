/*
 * Account authenticator that answers every request with null, so no account can be added,
 * confirmed, edited, updated or given a token through it, and feature and label queries return
 * null as well. AuthenticatorService creates one per bind and hands its binder to the system
 * account framework. It keeps no state of its own beyond what the base class holds.
 */
package o;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

public final class StubAuthenticator extends AbstractAccountAuthenticator {
    /**
     * The context goes to the base class, which also supplies the binder returned by getIBinder.
     */
    public StubAuthenticator(Context context) {
        super(context);
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        // Returns null and leaves the response untouched, so no result Bundle is given for a new
        // account.
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account,
                                     Bundle options) {
        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {
        // No token is issued; callers receive null.
        return null;
    }

    @Override
    public final String getAuthTokenLabel(String accountType) {
        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account,
                              String[] features) {
        return null;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return null;
    }
}
