/*
 * Mutable holder for the access_token, id_token and error strings of a token reply, with equals
 * and hashCode based on its values.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse {
    /**
     * SerializedName ties each field to its snake_case JSON key.
     */
    @SerializedName("access_token") public String accessToken;

    @SerializedName("id_token") public String idToken;

    @SerializedName("error") public String error;

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal. Otherwise the other object must be a TokenResponse whose
        // three fields match, checked in order.
        if (this != other) {
            if (!(other instanceof TokenResponse)) return false;

            TokenResponse other_token_response = (TokenResponse) other;
            if (!Checks.areEqual(this.accessToken, other_token_response.accessToken)) return false;
            if (!Checks.areEqual(this.idToken, other_token_response.idToken)) return false;
            if (!Checks.areEqual(this.error, other_token_response.error)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mix as AuthResult.hashCode, so all-null fields give 0, and error
        // "a" alone gives 97.
        int result = accessToken != null ? this.accessToken.hashCode() : 0;
        result = result * 31 + (idToken != null ? this.idToken.hashCode() : 0);
        result = result * 31 + (error != null ? this.error.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CognitoTokenResponse(accessToken=")
                .append(accessToken)
                .append(", idToken=")
                .append(idToken)
                .append(", error=")
                .append(error).append(")").toString();
    }
}
