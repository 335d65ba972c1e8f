/*
 * Routes payment-related WebView navigation and opens the payment page through a form post.
 * handleUrl passes matching URLs to the fulfiller held by a WebViewHost, either to open outside
 * the app or to download as a PDF titled "Payment", and leaves every other URL to the WebView.
 * postForm reads the ID token from the shared TokenStore and the payment and redirect URLs from
 * the shared AppConfig, creating either singleton when it is absent, then posts them as a
 * URL-encoded body. The nested Chain class turns an activity result code into either a callback or
 * a launch of the login screen.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.net.URLEncoder
import java.util.Locale
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService

class Interceptor(
    private val context: Context?,
    private val wv: WebView,
    mwrIntentFulFiller: MwrIntentFulFiller,
    commonService: HHSecureCommonService
) : MwrWebHandler(context, wv, mwrIntentFulFiller, commonService) {

    /**
     * The context is unwrapped here, so constructing with a null context throws a
     * NullPointerException at construction.
     */
    private val navigator = WebViewHost(context!!, mwrIntentFulFiller, wv)

    override fun profile(): HHMWRProfile = HHMWRProfile(type = "payments", target = "MWR")

    override fun handleUrl(url: String): Boolean {
        return when {
            // Both checks are case-insensitive. The "public/pg/dd" branch runs first, so a URL
            // matching both patterns is opened outside the app. Returning true stops the WebView
            // from loading the URL itself.
            url.uppercase(Locale.getDefault()).contains(
                "public/pg/dd", ignoreCase = true) -> {
                navigator.fulFiller.fulfill(MwrIntent.OpenExternalUrl(url))
                true
            }
            url.uppercase(Locale.getDefault()).contains(
                "public/payments/contents".uppercase(Locale.getDefault())) -> {
                navigator.fulFiller
                    .fulfill(MwrIntent.DownloadPdf(RemotePdfLoader(), url, "Payment"))
                true
            }
            else -> false
        }
    }

    /**
     * The url and referrer arguments are ignored; the target is always AppConfig's paymentUrl.
     */
    override fun postForm(url: String?, referrer: String?) {
        val moduleInfo = HHMWRProfile(type = "payments", target = "MWR")
        // The singleton is created lazily so the token lookup below never dereferences a null
        // instance.
        if (TokenStore.instance == null) {
            TokenStore.instance = TokenStore()
        }
        val idToken = TokenStore.instance.tokens["ID_TOKEN"]
        // Create and load the shared config on first use
        if (AppConfig.instance == null) {
            val config = AppConfig()
            AppConfig.instance = config
            AppConfig.load(context, config)
        }
        // Every value is URL-encoded. A missing token still sends the field with an empty value,
        // as in "id_token=&source_app=hh_mobile…", and target_module is "payments".
        val postParams =
            "id_token_type=${URLEncoder.encode(
                "hh_mobile", 
                "UTF-8"
            )}&id_token=${URLEncoder.encode(idToken ?: "", "UTF-8")}&source_app=${URLEncoder.encode(
                "hh_mobile", 
                "UTF-8"
            )}&target_module=${URLEncoder.encode(moduleInfo.type, "UTF-8")}&redirect_url=${URLEncoder.encode(
                AppConfig.instance.paymentRedirectUrl, 
                "UTF-8"
            )}"

        if (AppConfig.instance == null) {
            val config = AppConfig()
            AppConfig.instance = config
            AppConfig.load(context, config)
        }
        wv.postUrl(AppConfig.instance.paymentUrl, postParams.toByteArray(Charsets.UTF_8))
    }

    /**
     * Returning false declines the page's file-input requests without opening a picker, so
     * filePathCallback is never invoked here.
     */
    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean = false

    class Chain(@JvmField val context: Context) {
        /**
         * Only RESULT_OK with a non-null SINGPASSPROFILE runs the callback, and a null callback
         * then does nothing. Any other combination starts SingpassLoginActivity, where CLEAR_TOP
         * with SINGLE_TOP reuses an existing instance in the task and closes the activities above
         * it.
         */
        fun handleResult(resultCode: Int, callback: (() -> Unit)?) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (HHApplication.SINGPASSPROFILE != null) callback?.invoke()
                    else {
                        context.startActivity(Intent(context, SingpassLoginActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        })
                    }
                }
                else -> {
                    context.startActivity(Intent(context, SingpassLoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                }
            }
        }
    }
}
