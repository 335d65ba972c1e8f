/*
 * Defines the OAuth errors this login flow can meet. Each known error is a singleton holding its
 * code string and a readable description. UnexpectedError wraps a thrown exception and takes the
 * exception's message as its description. fromCode turns a code string from a redirect or token
 * reply into the matching singleton, so the six codes listed there must match the server's strings
 * exactly.
 */
package o

internal sealed class AuthError(
    errorCode: String,
    description: String?
) {

    internal object InvalidClient : AuthError(
        errorCode = "invalid_client",
        description = "Client authentication failed. For example, when the client includes client_id and client_secret in the authorization header, but there's no such client with that client_id and client_secret."
    )

    internal object InvalidGrant : AuthError(
        errorCode = "invalid_grant",
        description = "Refresh token has been revoked. Authorization code has been consumed already or does not exist."
    )

    internal object InvalidRequest : AuthError(
        errorCode = "invalid_request",
        description = "The request is missing a required parameter, includes an unsupported parameter value (other than unsupported_grant_type), or is otherwise malformed. For example, grant_type is refresh_token but refresh_token is not included."
    )

    internal object UnauthorizedClient : AuthError(
        errorCode = "unauthorized_client",
        description = "Client is not allowed for code grant flow or for refreshing tokens."
    )

    internal object UnsupportedGrantType : AuthError(
        errorCode = "unsupported_grant_type",
        description = "Returned if grant_type is anything other than authorization_code or refresh_token."
    )

    internal object UserCancelled : AuthError(
        errorCode = "user_cancelled",
        description = "User cancelled sign in/sign out process."
    )

    /**
     * A class rather than a singleton, because each instance carries the message of its own
     * Throwable. A Throwable with no message gives a null description, which the nullable
     * constructor parameter allows.
     */
    internal class UnexpectedError(
        error: Throwable
    ) : AuthError(
        errorCode = "unexpected_error",
        description = error.message
    )

    internal companion object {

        // Maps an OAuth error code to its error, or null when the code is unknown.
        fun fromCode(
            errorCode: String?
        ): AuthError? {
            // Matching is exact and case-sensitive. Null, an empty string, "unexpected_error" or
            // any other unknown code falls to else and gives null, so a token reply with no error
            // field maps to no error.
            return when (errorCode) {
                "invalid_grant" -> InvalidGrant
                "invalid_client" -> InvalidClient
                "unsupported_grant_type" -> UnsupportedGrantType
                "unauthorized_client" -> UnauthorizedClient
                "user_cancelled" -> UserCancelled
                "invalid_request" -> InvalidRequest
                else -> return null
            }
        }
    }
}
