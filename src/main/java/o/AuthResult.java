/*
 * Immutable value holding an access token, an id token and an AuthError, with equals, hashCode and
 * toString built field by field over all three.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    public final String accessToken;
    public final String idToken;
    private final AuthError error;

    public AuthResult(String accessToken, String idToken, AuthError error) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be an
        // AuthResult, and its three fields are compared in order with Checks.areEqual; the first
        // mismatch returns false.
        if (this != other) {
            if (!(other instanceof AuthResult)) {
                return false;
            } else {
                AuthResult other_auth_result = (AuthResult) other;
                if (!Checks.areEqual(accessToken, other_auth_result.accessToken)) {
                    return false;
                }
                if (!Checks.areEqual(idToken, other_auth_result.idToken)) {
                    return false;
                }
                if (!Checks.areEqual(this.error, other_auth_result.error)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0. For example, accessToken "a" with the other two fields null
        // gives 97, then 97 * 31 = 3007, then 3007 * 31 = 93217.
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = result * 31 + (idToken != null ? idToken.hashCode() : 0);
        result = result * 31 + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("AuthResult(accessToken=").append(accessToken).append(", idToken=").append(idToken).append(", error=").append(error).append(")").toString();
    }
}
