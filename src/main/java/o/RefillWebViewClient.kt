/*
 * Drives a WebView into the medication-refill module for one of four providers. profile() maps the
 * MedicationRefillProvider to a type string. postForm uses that string to pick which UrlConfig
 * refill URL becomes redirect_url, then posts a URL-encoded form with the stored ID token to the
 * configured post URL. target_module is always medrefill, whatever the provider. handleUrl passes
 * URLs to a WebViewHolder, and photo picking goes to the MwrIntentFulFiller as a PickPhoto intent.
 * TokenStore and UrlConfig singletons are created on first use if absent.
 */
package o

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService

class RefillWebViewClient(
    private val landingPage: MedicationRefillProvider,
    private val context: Context?,
    private val webView: WebView,
    private val mwrIntentFulfiller: MwrIntentFulFiller,
    commonService: HHSecureCommonService,
) : MwrWebHandler(context, webView, mwrIntentFulfiller, commonService) {

    /**
     * Built at construction from the same fulfiller and WebView this client holds.
     */
    private val urlRouter = WebViewHolder(mwrIntentFulfiller, webView)

    override fun handleUrl(url: String) = urlRouter.route(url)

    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // The callback is forced non-null and handed off, and returning true claims the chooser,
        // so whoever handles the PickPhoto intent must complete that callback.
        mwrIntentFulfiller.fulfill(MwrIntent.PickPhoto(filePathCallback!!))
        return true
    }

    @Throws(UnsupportedEncodingException::class)
    override fun postForm(url: String?, referrer: String?) {
        // The branch is picked by the type profile() returns; if one of those names changes,
        // that page silently falls back to refillUrl.
        val redirectUrl = if(profile().type == "medrefillNUH")
        {
            // Each branch sets up UrlConfig before reading its own URL field from the singleton.
            if(UrlConfig.instance == null){
                UrlConfig.instance = UrlConfig()
                UrlConfig.init(context, UrlConfig.instance!!)
            }
            URLEncoder.encode(UrlConfig.instance!!.refillNuhUrl, "UTF-8")
        } else if(profile().type == "medicationRefillIMH"){
            if(UrlConfig.instance == null){
                UrlConfig.instance = UrlConfig()
                UrlConfig.init(context, UrlConfig.instance!!)
            }
            URLEncoder.encode(UrlConfig.instance!!.refillImhUrl, "UTF-8")
        } else if(profile().type == "medicationRefillAH"){
            if(UrlConfig.instance == null){
                UrlConfig.instance = UrlConfig()
                UrlConfig.init(context, UrlConfig.instance!!)
            }
            URLEncoder.encode(UrlConfig.instance!!.refillAhUrl, "UTF-8")
        }
        else {
            if(UrlConfig.instance == null){
                UrlConfig.instance = UrlConfig()
                UrlConfig.init(context, UrlConfig.instance!!)
            }
            // The Standard provider lands here, because its type "medrefill" matches none of the
            // three names above.
            URLEncoder.encode(UrlConfig.instance!!.refillUrl, "UTF-8")
        }
        // url and referrer are ignored
        if (TokenStore.instance == null) {
            TokenStore.instance = TokenStore()
        }
        // redirectUrl was already encoded in the branch above, so it goes in as is. A missing ID
        // token is sent as an empty value.
        val body =
            "id_token_type=${URLEncoder.encode("hh_mobile", "UTF-8")}" +
                    "&id_token=${URLEncoder.encode(
                        TokenStore.instance!!.tokens.get("ID_TOKEN") ?: "", "UTF-8")}" +
                    "&source_app=${URLEncoder.encode("hh_mobile", "UTF-8")}" +
                    "&target_module=${URLEncoder.encode("medrefill", "UTF-8")}" +
                    "&redirect_url=$redirectUrl"
        if(UrlConfig.instance == null){
            UrlConfig.instance = UrlConfig()
            UrlConfig.init(context, UrlConfig.instance!!)
        }
        // The body is sent as UTF-8 bytes, matching the encoding used for each field.
        webView.postUrl(UrlConfig.instance!!.postUrl, body.toByteArray(Charsets.UTF_8))
    }

    /**
     * The when has no else branch, so a new MedicationRefillProvider subtype will not compile until it is
     * mapped here.
     */
    override fun profile(): HHMWRProfile = when (landingPage) {
        is MedicationRefillProvider.Standard -> HHMWRProfile("medrefill", target = "MWR")
        is MedicationRefillProvider.Nuh -> HHMWRProfile("medrefillNUH", target = "MWR")
        is MedicationRefillProvider.Imh -> HHMWRProfile("medicationRefillIMH", target = "MWR")
        is MedicationRefillProvider.Ah -> HHMWRProfile("medicationRefillAH", target = "MWR")
    }
}
