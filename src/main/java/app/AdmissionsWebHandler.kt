/*
 * Routes selected URLs from an admissions web page to app intents, and opens the page itself with
 * a signed-in POST. handleUrl checks a URL against four patterns and passes a match to the
 * fulfiller held by resolver. postForm reads the ID token and the URL settings from shared
 * singletons, creating them on first use. It then posts a form body to the configured post URL.
 */
package app

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import o.TokenStore
import o.UrlConfig

class AdmissionsWebHandler(private val context: Context?,
                           private val wv: WebView,
                           mwrIntentFulFiller: o.MwrIntentFulFiller,
                           secureCommonService: HHSecureCommonService) : o.MwrWebHandler(context, wv, mwrIntentFulFiller, secureCommonService) {
    private val resolver = FulfillerHolder(mwrIntentFulFiller)

    override fun profile(): o.HHMWRProfile {
        // postForm builds an equal profile for target_module, so the two must stay in step.
        return o.HHMWRProfile("admissions", target = "ADMISSIONS")
    }

    /**
     * Both sides are uppercased, so matching ignores case. The first matching branch wins, so a
     * URL containing both "virtual-tour" and "public/admissions/contents" opens externally rather
     * than as a PDF. Returns true only when an intent was fulfilled.
     */
    override fun handleUrl(url: String): Boolean {
        when {
            url.uppercase().contains("virtual-tour".uppercase()) -> resolver.fulFiller.fulfill(o.MwrIntent.OpenExternalUrl(url))
            url.uppercase().contains("public/admissions/contents".uppercase()) -> resolver.fulFiller.fulfill(o.MwrIntent.DownloadPdf(o.RemotePdfLoader(), url, "Admissions"))
            url.uppercase().contains("public/pg/dd".uppercase()) -> resolver.fulFiller.fulfill(o.MwrIntent.OpenExternalUrl(url))
            url.uppercase().startsWith("https://www.youtube.com".uppercase()) -> resolver.fulFiller.fulfill(o.MwrIntent.OpenExternalUrl(url))
            else -> return false
        }
        return true
    }

    /**
     * URLEncoder.encode declares this exception, but UTF-8 is a charset every platform must
     * support, so it is not expected here.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun postForm(webUrl: String?, schoolName: String?) {
        if (TokenStore.instance == null) {
            TokenStore.instance = TokenStore()
        }
        // A missing ID_TOKEN is sent as an empty id_token value rather than failing.
        val idToken = TokenStore.instance!!.tokens["ID_TOKEN"]
        if (UrlConfig.instance == null) {
            val config = UrlConfig()
            UrlConfig.instance = config
            UrlConfig.initialize(context, config)
        }
        // Form body that hands the signed-in user's token over to the module page.
        val path = (("id_token_type=" + URLEncoder.encode("hh_mobile", "UTF-8") + "&") +
                ("id_token=" + URLEncoder.encode(idToken ?: "", "UTF-8")) + "&") +
                ("source_app=" + URLEncoder.encode("hh_mobile", "UTF-8")) + "&" +
                ("target_module=" + URLEncoder.encode(o.HHMWRProfile("admissions", target = "ADMISSIONS").type, "UTF-8")) +
                "&" +
                ("redirect_url=" + URLEncoder.encode(UrlConfig.instance!!.redirectUrl, "UTF-8"))
        if (UrlConfig.instance == null) {
            val config = UrlConfig()
            UrlConfig.instance = config
            UrlConfig.initialize(context, config)
        }
        // The body is form-urlencoded, so a token such as a+b is sent as a%2Bb.
        wv.postUrl(UrlConfig.instance!!.postUrl, path.toByteArray(Charsets.UTF_8))
    }

    /**
     * Declines file selection: filePathCallback is never invoked.
     */
    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        return false
    }

}
