/*
 * Shows a full-screen dialog whose WebView runs an OAuth authorization-code login with PKCE, then
 * trades the returned code for tokens. The companion setters fill in the domain, client id, client
 * secret, redirect URI and handler before the dialog is shown. onCreate makes a fresh proof key
 * and state, and onCreateDialog builds the authorize URL from them and installs
 * CognitoWebViewClient. That client sends redirect-URI loads to exchangeCode, which checks state
 * and posts the code with the proof key to the token endpoint, handing the reply to TokenCallback.
 * Other links go through handleUri, while keys and toolbar buttons move through the WebView
 * history.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import java.net.URISyntaxException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import sg.gov.jallelin.healthhub.R

internal class CognitoLoginFragment : androidx.fragment.app.DialogFragment() {

    private var cache: HashMap<*, *>? = null

    /**
     * Loading overlay that CognitoWebViewClient shows when a page starts and hides when it
     * finishes. It is bound in onCreateDialog, so nothing may touch it before the dialog exists.
     */
    internal lateinit var progressBarLayout: FrameLayout

    /**
     * Used only in the Basic Authorization header of the token request; it is never put in the
     * authorize URL.
     */
    internal lateinit var cognitoClientSecret: String

    /**
     * Random value sent as the state parameter. exchangeCode ignores any redirect whose state
     * differs, which ties the reply to this login.
     */
    internal lateinit var state: String

    /**
     * PKCE code verifier. Its SHA-256 digest goes out in the authorize URL and the key itself goes
     * in the token request, so it must not change between the two steps.
     */
    internal lateinit var proofKey: String

    /**
     * Sent in the authorize URL, the token form and the Basic credentials, so all three use the
     * same value.
     */
    internal lateinit var cognitoClientId: String

    /**
     * Gets onFinish from cancel, onError when the login fails and onResult with the tokens. Each
     * of these outcomes also dismisses the dialog.
     */
    internal lateinit var userHandler: GeneratorCallback

    /**
     * Host name only, with no scheme. Uri.Builder.authority receives it with https as the scheme,
     * for both oauth2/authorize and oauth2/token.
     */
    internal lateinit var cognitoWebDomain: String

    /**
     * Redirect URI. CognitoWebViewClient treats any URL containing this string as the login reply,
     * so it must match what the server redirects to.
     */
    internal lateinit var cognitoSignIn: String

    internal lateinit var webView: WebView

    /**
     * Lets the hardware Back and Forward keys walk the WebView history. Returning false passes the
     * key on, so Back with no history goes to the dialog's default Back handling.
     */
    private val keyListener = object :
        DialogInterface.OnKeyListener {

        override fun onKey(
            dialog: DialogInterface?,
            keyCode: Int,
            event: KeyEvent?
        ): Boolean {
            return when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // History moves only on key-up; the key-down returns false and continues to
                    // the dialog.
                    if (event?.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack()
                        return true
                    }
                    false
                }
                KeyEvent.KEYCODE_FORWARD -> {
                    if (event?.action == KeyEvent.ACTION_UP && webView.canGoForward()) {
                        webView.goForward()
                        return true
                    }
                    false
                }
                else -> false
            }
        }

    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        // Kept through a rotation: the settings and handler AuthClient.signIn gave it, and this login's keys.
        this.retainInstance = true
        // Recreated after its process was ended, it has no handler: it closes instead of showing.
        if (!this::userHandler.isInitialized) {
            this.dismiss()
        }
        // A retained fragment runs onCreate only once, but onCreateDialog runs again after a
        // rotation and reloads the authorize page with these same two values.
        this.proofKey = randomToken()
        this.state = randomToken()
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        // A plain Dialog whose whole look comes from the inflated layout.
        val dialog = Dialog(
            this.requireContext()
        )
        val view = this
            .requireActivity()
            .layoutInflater
            .inflate(
                R.layout.dialog_cognito_login,
                null,
                false
            )
        dialog.setContentView(
            view
        )
        // The window fills the screen, and the transparent background leaves the layout's own
        // background visible.
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        dialog
            .findViewById<ImageView>(
                R.id.toolbar_close_button
            )
            .setOnClickListener {
                // The close button calls onFinish on the handler and then dismisses the dialog.
                cancel(
                    this
                )
            }
        dialog
            .findViewById<ImageView>(
                R.id.toolbar_back_button
            )
            .setOnClickListener {
                // Unlike the key listener, the toolbar buttons do nothing when there is no history
                // to move through.
                if (webView.canGoBack()) {
                    webView.goBack()
                }
            }
        dialog
            .findViewById<ImageView>(
                R.id.toolbar_forward_button
            )
            .setOnClickListener {
                if (webView.canGoForward()) {
                    webView.goForward()
                }
            }
        this.webView =
            dialog
                .findViewById(
                    R.id.webview_cognito_login
                )
        this.progressBarLayout =
            dialog
                .findViewById(
                    R.id.webview_progress_bar_layout
                )
        dialog.setOnKeyListener(
            this.keyListener
        )
        val challengeBuilder = Uri.Builder()
            .scheme("https")
            .authority(this.cognitoWebDomain)
            .appendPath("oauth2")
            .appendPath("authorize")
            .appendQueryParameter(
                "client_id",
                this.cognitoClientId
            )
            .appendQueryParameter(
                "redirect_uri",
                this.cognitoSignIn
            )
            .appendQueryParameter(
                "response_type",
                "code"
            )
            // PKCE: SHA-256 of the proof key, URL-safe Base64 without padding
            .appendQueryParameter(
                "code_challenge",
                Base64.encodeToString(
                    MessageDigest
                        .getInstance(
                            "SHA-256"
                        ).let { digest ->
                            digest.update(
                                this.proofKey.toByteArray(
                                    Charset.forName(
                                        "US-ASCII"
                                    )
                                )
                            )
                            // The 32-byte digest encodes to 43 characters, because 32 bytes
                            // without padding need ceil(32×4/3) = 43 Base64 characters. The
                            // verifier is pure ASCII, so encoding it as US-ASCII loses nothing.
                            digest.digest()
                        },
                    Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )
            )
            .appendQueryParameter(
                "code_challenge_method",
                "S256"
            )
            .appendQueryParameter(
                "state",
                this.state
            )
            .also { builder ->
                setOf(
                    "openid",
                    "sg.healthhub.secure/all"
                ).let { values ->
                    if (values.isNotEmpty()) {
                        // The set is fixed and non-empty, so the scope parameter is always added,
                        // as "openid sg.healthhub.secure/all".
                        builder.appendQueryParameter(
                            "scope",
                            values.joinToString(
                                separator = " "
                            )
                        )
                    }
                }
            }
        with(
            this.webView
                .settings
        ) {
            // The login page runs with JavaScript and DOM storage turned on. Wide viewport with
            // overview mode fits the page to the dialog's width.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            useWideViewPort = true
        }
        // Installed before loadUrl so that redirects from the first page already pass through it.
        this.webView
            .webViewClient = CognitoWebViewClient(
            webView = this.webView,
            dialog = dialog,
            fragment = this
        )
        this.webView
            .loadUrl(
                challengeBuilder
                    .build()
                    .toString()
            )
        return dialog
    }

    override fun onDestroyView() {
        // The !! relies on the dialog still existing at this point. super.onDestroyView dismisses
        // and drops the dialog, so the listener has to be cleared before that call.
        this.dialog!!
            .setOnKeyListener(
                null
            )
        super.onDestroyView()
        this.cache
            ?.clear()
    }

    // Sends Singpass QR login links to the Singpass app when it is installed, else loads the web page.
    internal fun handleUri(
        uri: Uri?
    ): Boolean {
        val toSingpass = (
                uri
                    ?.scheme
                    ?.equals(
                        other = "intent",
                        ignoreCase = true
                    ) == true ||
                        uri
                            ?.scheme
                            ?.equals(
                                other = "https",
                                ignoreCase = true
                            ) == true
                ) &&
                (
                        uri
                            ?.host
                            ?.equals(
                                other = "singpassmobile.sg",
                                ignoreCase = true
                            ) == true ||
                                uri
                                    ?.host
                                    ?.equals(
                                        other = "www.singpassmobile.sg",
                                        ignoreCase = true
                                    ) == true
                        )
        // Every other URL returns false, so CognitoWebViewClient goes on to its own checks. Every
        // branch inside returns true, so a matched qrlogin link never loads in place.
        if (
            toSingpass &&
            uri!!
                .path!!
                .contains(
                    other = "qrlogin"
                )
        ) {
            val context = this.webView.context
            val manager = context.packageManager
            if (
                uri.scheme!!.equals(
                    other = "intent",
                    ignoreCase = true
                )
            ) {
                try {
                    // parseUri reads the package, action and extras such as browser_fallback_url
                    // from an intent: URL. Adding BROWSABLE and clearing the component and
                    // selector leaves only activities that accept web-launched intents.
                    val intent = Intent.parseUri(
                        uri.toString(),
                        Intent.URI_INTENT_SCHEME
                    )
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.setComponent(null)
                    intent.setSelector(null)
                    // A null result means no installed app can handle the intent.
                    if (manager.resolveActivity(
                            intent,
                            0
                        ) != null
                    ) {
                        context.startActivity(
                            intent
                        )
                    } else {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        val fallbackScheme = fallbackUrl?.let { Uri.parse(it).scheme }
                        // Only a web address is loaded; otherwise the web QR login page.
                        this.webView.loadUrl(
                            if (fallbackScheme.equals("https", true) || fallbackScheme.equals("http", true)) fallbackUrl!! else "https://singpassmobile.sg/qrlogin"
                        )
                    }
                } catch (ex: URISyntaxException) {
                    // An intent: URL that cannot be parsed falls back to the web QR login page.
                    this.webView.loadUrl(
                        "https://singpassmobile.sg/qrlogin"
                    )
                }
            } else {
                // An https link is opened as ACTION_VIEW. The Singpass app gets it only if some
                // resolving activity belongs to the package sg.ndi.sp, and setPackage then sends
                // it only there.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    uri
                )
                if (manager.resolveActivity(
                        intent,
                        0
                    ) != null
                ) {
                    if (
                        manager
                            .queryIntentActivities(
                                intent,
                                0
                            ).any {
                                it
                                    .activityInfo
                                    .packageName
                                    .equals(
                                        other = "sg.ndi.sp",
                                        ignoreCase = true
                                    )
                            }
                    ) {
                        intent.setPackage(
                            "sg.ndi.sp"
                        )
                        context.startActivity(
                            intent
                        )
                        return true
                    }
                    // Apps can resolve the link, but none of them is that package, so the WebView
                    // loads the web page rather than handing the link to another app.
                    this.webView.loadUrl(
                        "https://singpassmobile.sg/qrlogin"
                    )
                    return true
                }
                this.webView.loadUrl(
                    "https://singpassmobile.sg/qrlogin"
                )
                return true
            }
            return true
        }
        return false
    }

    internal companion object {

        fun noOp() {

        }

        // AuthClient.signIn fills a new fragment through these before showing it.
        @JvmStatic
        fun setWebDomain(fragment: CognitoLoginFragment, webDomain: String) {
            fragment.cognitoWebDomain = webDomain
        }

        @JvmStatic
        fun setClientId(fragment: CognitoLoginFragment, clientId: String) {
            fragment.cognitoClientId = clientId
        }

        @JvmStatic
        fun setSignIn(fragment: CognitoLoginFragment, signIn: String) {
            fragment.cognitoSignIn = signIn
        }

        @JvmStatic
        fun setClientSecret(fragment: CognitoLoginFragment, clientSecret: String) {
            fragment.cognitoClientSecret = clientSecret
        }

        @JvmStatic
        fun setAuthHandler(fragment: CognitoLoginFragment, authHandler: GeneratorCallback) {
            fragment.userHandler = authHandler
        }

        /**
         * Draws 32 bytes from SecureRandom and encodes them as unpadded, unwrapped URL-safe
         * Base64. The result is 43 characters from A–Z, a–z, 0–9, '-' and '_', which fit in a URL
         * without escaping.
         */
        private fun randomToken(): String {
            return SecureRandom().let { random ->
                ByteArray(
                    size = 32
                ).let { bytes ->
                    random.nextBytes(
                        bytes
                    )
                    Base64.encodeToString(
                        bytes,
                        Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                    )
                }
            }
        }

        /**
         * Called only by the close button. It calls onFinish first and then dismisses.
         */
        fun cancel(
            subscriber: CognitoLoginFragment
        ) {
            subscriber
                .userHandler
                .onFinish()
            subscriber.dismiss()
        }

        // Checks the returned state, then exchanges the authorization code for tokens.
        fun exchangeCode(
            subscriber: CognitoLoginFragment,
            uri: Uri
        ) {
            // A missing or different state ends the method with no handler call and no dismiss.
            // The dialog then stays on its current page.
            val state = uri.getQueryParameter(
                "state"
            )
            if (
                state == subscriber.state
            ) {
                // An error parameter in the redirect dismisses the dialog and calls onError
                // without making any network call.
                uri
                    .getQueryParameter(
                        "error"
                    )
                    ?.let {
                        subscriber.dismiss()
                        val handler = subscriber.userHandler
                        AuthError.fromCode(
                            errorCode = it
                        )
                        handler.onError()
                        return
                    }
                OkHttpClient().let { client ->
                    Uri
                        .Builder().scheme("https")
                        .authority(subscriber.cognitoWebDomain)
                        .appendPath("oauth2")
                        .appendPath("token")
                        .build()
                        .toString()
                        .let { domainUrl ->
                            FormBody
                                .Builder().add("grant_type", "authorization_code")
                                .add("client_id", subscriber.cognitoClientId)
                                .add("redirect_uri", subscriber.cognitoSignIn)
                                .add("code_verifier", subscriber.proofKey)
                                .add(
                                    "code",
                                    uri
                                        .getQueryParameter(
                                            "code"
                                        )
                                        .toString()
                                )
                                .build()
                                .let { data ->
                                    Request
                                        .Builder().url(
                                            domainUrl
                                        )
                                        .addHeader(
                                            "Content-Type",
                                            "application/x-www-form-urlencoded"
                                        )
                                        // Client id and secret as Basic credentials, padded Base64
                                        .addHeader(
                                            "Authorization",
                                            "Basic ${Base64.encodeToString(
                                                "${
                                                    subscriber
                                                        .cognitoClientId
                                                }:${
                                                    subscriber
                                                        .cognitoClientSecret
                                                }"
                                                    .toByteArray(
                                                        charset = Charset
                                                            .forName(
                                                                "ISO-8859-1"
                                                            )
                                                    ),
                                                Base64.NO_WRAP
                                            )}"
                                        )
                                        .post(
                                            data
                                        )
                                        .build()
                                        .let { request ->
                                            client
                                                .newCall(
                                                    request
                                                )
                                                .enqueue(
                                                    TokenCallback(
                                                        fragment = subscriber
                                                    )
                                                )
                                        }
                                }
                        }
                }
            }
        }
    }
}
