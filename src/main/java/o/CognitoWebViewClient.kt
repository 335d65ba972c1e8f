/*
 * Watches the login WebView's navigation. Loads whose URL contains the redirect URI go to
 * CognitoLoginFragment.exchangeCode, and Singpass QR links go to handleUri. Other intent: links
 * are launched in an app or replaced by their web fallback, and anything else loads normally. Page
 * start and finish show and hide the fragment's progress overlay.
 */
package o

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

internal class CognitoWebViewClient(
    private val webView: WebView,
    private val dialog: Dialog,
    private val fragment: CognitoLoginFragment
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        Log.d(
            "CustomLogin",
            "Testing: " + this.webView.url
        )
        // A substring test against the whole URL; a null request or URL counts as no match.
        val redirectUri = request
            ?.url
            ?.toString()
            ?.contains(this.fragment.cognitoSignIn)
            ?: false
        if (redirectUri) {
            // Returning true stops the WebView from loading the redirect URI itself; only the code
            // and state are read from its query.
            CognitoLoginFragment.exchangeCode(
                subscriber = this.fragment,
                uri = request
                    ?.url ?: return true
            )
            return true
        }
        if (this.fragment.handleUri(
                uri = request
                    ?.url
            )
        ) {
            return true
        }
        // Handles intent: links that handleUri did not take. If an app resolves the link, it is
        // started and the dialog is dismissed without calling the handler.
        if (request
                ?.url
                ?.scheme
                ?.equals(
                    other = "intent",
                    ignoreCase = true
                ) == true
        ) {
            val context = this.fragment.webView.context
            val manager = context.packageManager
            try {
                val intent = Intent.parseUri(
                    request?.url?.toString(),
                    Intent.URI_INTENT_SCHEME
                )
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.setComponent(null)
                intent.setSelector(null)
                if (manager.resolveActivity(
                        intent,
                        0
                    ) != null
                ) {
                    context.startActivity(intent)
                    this.dialog.dismiss()
                    return true
                } else {
                    // With no app to open it, only an http or https browser_fallback_url is
                    // loaded. Otherwise the load is dropped and the current page stays.
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    val fallbackScheme = fallbackUrl?.let { Uri.parse(it).scheme }
                    // Only a web address is loaded.
                    if (fallbackScheme.equals("https", true) || fallbackScheme.equals("http", true)) {
                        this.fragment
                            .webView
                            .loadUrl(fallbackUrl!!)
                    }
                    return true
                }
            } catch (ex: URISyntaxException) {
                // An intent: URL that cannot be parsed is logged and consumed, so the WebView does
                // not try to load it.
                Log.d(
                    this.fragment.javaClass.name,
                    ex.message
                )
                return true
            }
        }
        // The default returns false, so the WebView loads the URL itself.
        return super.shouldOverrideUrlLoading(
            view,
            request
        )
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        this.fragment
            .progressBarLayout
            .visibility = View.VISIBLE
    }

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        this.fragment
            .progressBarLayout
            .visibility = View.GONE
    }
}
