/*
 * Drives a WebView into the questionnaires module. handleUrl passes each URL to a UrlInterceptor,
 * and postForm posts a URL-encoded form carrying the stored ID token to the configured post URL.
 * The constructor's parameter reaches postForm through profile()'s additionalParameters, where it
 * is encoded and appended to the redirect URL. TokenStore and UrlConfig singletons are created on
 * first use if absent. File chooser requests are declined.
 */
package o

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService

class QuestionnaireWebViewClient(
    private val context: Context?,
    private val webView: WebView,
    mwrIntentFulfiller: MwrIntentFulFiller,
    commonService: HHSecureCommonService,
    private val parameter: String,
): MwrWebHandler(context, webView, mwrIntentFulfiller, commonService) {

/**
 * Built while the object is constructed, so a null context throws here.
 */
private val urlInterceptor = UrlInterceptor(context!!, mwrIntentFulfiller)

    override fun handleUrl(url: String) = urlInterceptor.intercept(url)

    /**
     * The key "parameter" must match the lookup in postForm, or that lookup yields
     * null and "null" is posted.
     */
    override fun profile(): HHMWRProfile {
        val map = Pair("parameter", parameter)
        return HHMWRProfile(
            "questionnaires",
            target = "MWR",
            additionalParameters = Collections.singletonMap(map.first, map.second),
        )
    }

    @Throws(UnsupportedEncodingException::class)
    override fun postForm(url: String?, referrer: String?) {
        // This value is later appended with no separator after the encoded redirect URL, so it
        // extends redirect_url's value; for example, a parameter of "a b" adds "a+b".
        val param = URLEncoder.encode(profile().additionalParameters.get("parameter").toString(), "UTF-8")
        if (TokenStore.instance == null) {
            TokenStore.instance = TokenStore()
        }
        // A missing token becomes an empty id_token field through the elvis below.
        val idToken = TokenStore.instance!!.tokens.get("ID_TOKEN")
        val targetModule = URLEncoder.encode(profile().type, "UTF-8")
        // UrlConfig must be set up before questionnaireUrl is read for the body.
        if (UrlConfig.instance == null) {
            UrlConfig.instance = UrlConfig()
            UrlConfig.init(context, UrlConfig.instance!!)
        }
        val body =
            "id_token_type=${URLEncoder.encode("hh_mobile", "UTF-8")}" +
                    "&id_token=${URLEncoder.encode(idToken ?: "", "UTF-8")}" +
                    "&source_app=${URLEncoder.encode("hh_mobile", "UTF-8")}" +
                    "&target_module=$targetModule" +
                    "&redirect_url=${URLEncoder.encode(UrlConfig.instance!!.questionnaireUrl, "UTF-8")}$param"

        if (UrlConfig.instance == null) {
            UrlConfig.instance = UrlConfig()
            UrlConfig.init(context, UrlConfig.instance!!)
        }
        webView.postUrl(UrlConfig.instance!!.postUrl, body.toByteArray(Charsets.UTF_8))
    }

    /**
     * Returning false leaves the file chooser request unhandled by this client.
     */
    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean = false

}
