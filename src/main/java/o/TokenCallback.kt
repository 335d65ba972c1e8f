/*
 * Receives the OkHttp reply to the token request that exchangeCode sends, and reports it to the
 * fragment's handler. A transport failure, or any exception while parsing, dismisses the dialog
 * and calls onError. A parsed reply dismisses the dialog and passes an AuthResult holding the
 * access token, the ID token and the error mapped by AuthError.fromCode.
 */
package o

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class TokenCallback(
    private val fragment: CognitoLoginFragment
) : Callback {

    override fun onFailure(
        call: Call,
        error: IOException
    ) {
        this.fragment.dismiss()
        val handler = this.fragment.userHandler
        AuthError.UnexpectedError(
            error = error
        )
        handler.onError()
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        try {
            // A missing body is parsed as an empty JSON object. The HTTP status is not checked, so
            // a failed exchange shows up only through the error field.
            val tokenObject = com.google.gson.Gson().fromJson(
                response
                    .body()
                    ?.string()
                    ?: "{}",
                TokenResponse::class.java
            )
            val result = AuthResult(
                tokenObject
                    .accessToken,
                tokenObject
                    .idToken,
                AuthError.fromCode(
                    errorCode = tokenObject
                        .error
                )
            )
            this.fragment.dismiss()
            this.fragment
                .userHandler
                .onResult(
                    result
                )
        } catch (ex: Exception) {
            // Any exception in parsing or in building the result ends up here, including malformed
            // JSON rejected by Gson.
            this.fragment.dismiss()
            val handler = this.fragment.userHandler
            AuthError.UnexpectedError(
                error = ex
            )
            handler.onError()
        }
    }
}
