package o

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.UnsupportedEncodingException
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService

/**
 * Base of the handlers of the app's web modules (MWR). It is the WebViewClient and the
 * WebChromeClient of the module's WebView: every URL the page navigates to goes to handleUrl,
 * which hands what the app must do to the MwrIntentFulFiller and returns true (the WebView then
 * does not load the URL), or returns false to let the WebView load it; a file input of the page
 * goes to onShowFileChooser. Each handler names its module in profile() and posts the form that
 * opens the module for the signed-in user in postForm.
 */
abstract class MwrWebHandler(
    context: Context?,
    webView: WebView,
    mwrIntentFulFiller: MwrIntentFulFiller,
    commonService: HHSecureCommonService
) : WebViewClient() {

    init {
        webView.webViewClient = this
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean = this@MwrWebHandler.onShowFileChooser(filePathCallback, fileChooserParams)
        }
    }

    /** The module the handler opens: its type is the form's target_module. */
    abstract fun profile(): HHMWRProfile

    /** True when the URL was handed to the fulfiller, false to let the WebView load it. */
    abstract fun handleUrl(url: String): Boolean

    /** Posts the sign-in form of the module to the WebView. */
    @Throws(UnsupportedEncodingException::class)
    abstract fun postForm(profileId: String?, token: String?)

    /** True when the handler takes the page's file chooser request and answers its callback. */
    abstract fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)
}
