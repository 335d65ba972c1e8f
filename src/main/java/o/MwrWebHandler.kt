package o

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.disposables.Disposable
import java.io.UnsupportedEncodingException
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService

/**
 * Base of the handlers of the app's web modules (MWR). It is the WebViewClient and the
 * WebChromeClient of the module's WebView: a mailto: or tel: link goes to the fulfiller as
 * SendEmail or Dial, every other URL the page navigates to goes to handleUrl,
 * which hands what the app must do to the MwrIntentFulFiller and returns true (the WebView then
 * does not load the URL), or returns false to let the WebView load it; a file input of the page
 * goes to onShowFileChooser. Each handler names its module in profile() and posts the form that
 * opens the module for the signed-in user in postForm. The screen hosting it is its listener (progress,
 * sign-in, connectivity) and its lifecycle driver (loadPage on the first resume, refresh after).
 */
abstract class MwrWebHandler(
    context: Context?,
    webView: WebView,
    private val mwrIntentFulFiller: MwrIntentFulFiller,
    commonService: HHSecureCommonService
) : WebViewClient(), MwrLifecycleListener {

    /** What the hosting screen shows while the module loads. */
    interface Listener {
        fun showProgress()
        fun hideProgress()
        fun logout()
        fun showConnectivityError()
    }

    /** Answers CookieManager.removeAllCookies; nothing to do with the answer. */
    object CookieRemovalCallback : ValueCallback<Boolean> {
        override fun onReceiveValue(value: Boolean?) {}
    }

    @JvmField var listener: Listener? = null
    @JvmField var requestDisposable: Disposable? = null
    @JvmField var refreshDisposable: Disposable? = null
    /** Set while the host signs in again; refresh then leaves the page alone. */
    @JvmField var awaitingLogin = false
    /** Set when a module opened from the page for result 2000/3000/4000/5000 returned. */
    @JvmField var resultReceived2000 = false
    @JvmField var resultReceived3000 = false
    @JvmField var resultReceived4000 = false
    @JvmField var resultReceived5000 = false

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

    /**
     * Opens the module: its sign-in form, given the profile's member id (the CCP clinic's id for
     * CcpUrlHandler's first argument, the member id for MyHealthWebHandler's second; the others
     * read neither).
     */
    override fun loadPage() {
        listener?.showProgress()
        postForm(profile().memberID, profile().memberID)
    }

    /** A later resume opens the module again when a module it opened for a result has returned. */
    override fun refresh() {
        if (!awaitingLogin && (resultReceived2000 || resultReceived3000 || resultReceived4000 || resultReceived5000)) {
            reload()
        }
    }

    fun reload() {
        resultReceived2000 = false
        resultReceived3000 = false
        resultReceived4000 = false
        resultReceived5000 = false
        loadPage()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        listener?.hideProgress()
    }

    /** mailto: and tel: links of every module go to the fulfiller's e-mail and dialler; the rest to handleUrl. */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = when {
        url.startsWith("mailto:") -> { mwrIntentFulFiller.fulfill(MwrIntent.SendEmail(url)); true }
        url.startsWith("tel:") -> { mwrIntentFulFiller.fulfill(MwrIntent.Dial(url)); true }
        else -> handleUrl(url)
    }
}
