/*
 * Holds sign-in settings as read-only values fixed at construction. Every value may be null except
 * enabled. The Builder collects the same values as mutable properties.
 */
package o

import android.content.Context
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler

/**
 * The sign-in settings the runner was built with.
 */
class AuthConfig(
    val context: Context?,
    val logoutUrl: String?,
    val scope: String?,
    val clientId: String?,
    val redirectUri: String?,
    val authorizeUrl: String?,
    val tokenUrl: String?,
    val scopes: Set<String>?,
    val handler: AuthHandler?,
    val enabled: Boolean
) {
    /**
     * One property per constructor parameter. All start null except enabled, which starts true.
     */
    class Builder {
        var context: Context? = null
        var logoutUrl: String? = null
        var scope: String? = null
        var clientId: String? = null
        var redirectUri: String? = null
        var authorizeUrl: String? = null
        var tokenUrl: String? = null
        var scopes: Set<String>? = null
        var handler: AuthHandler? = null
        var enabled: Boolean = true
    }
}
