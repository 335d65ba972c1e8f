/*
 * Runs a WebView for the "myhealth" module. postForm builds a URL-encoded form holding the stored
 * ID token and the redirect, then posts it to the configured endpoint. For each later navigation,
 * handleUrl either turns the URL into an MwrIntent for the fulfiller or returns false so the
 * WebView loads it. File chooser requests become a PickFile intent. profile() builds a fresh
 * HHMWRProfile on every call from the constructor's source and memberId.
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

class MyHealthWebHandler(
    private val appContext: Context?,
    private val webView: WebView,
    private val mwrIntentFulFiller: MwrIntentFulFiller,
    secureCommonService: HHSecureCommonService,
    private val source: String,
    private val memberId: String?
) :

    MwrWebHandler(appContext, webView, mwrIntentFulFiller, secureCommonService) {
    /**
     * Pairs the fulfiller with the same WebView, so that SingpassQrLogin intents can carry the
     * view along with the URI.
     */
    private val portHelper: WebViewHolder =
        WebViewHolder(mwrIntentFulFiller, webView)

    override fun profile() =
        HHMWRProfile(
            type = "myhealth",
            memberID = memberId,
            source = source,
            target = "myhealth"
        )

    @Throws(UnsupportedEncodingException::class)
    override fun postForm(profileId: String?, token: String?) {
        // When the source is "PHM", postData stays empty and the token argument is not used.
        val isChangeIdP = profile().source == "PHM"
        // The whole query is encoded and appended to the encoded redirect URL
        val postData =
            if (isChangeIdP) ""
            else URLEncoder.encode("q=" + profile().source + "&mid=" + (token ?: ""), "UTF-8")
        // For example, with source "X" and token "t", postData is "q%3DX%26mid%3Dt". It is joined
        // straight onto the encoded redirect with no separator added here. A missing ID_TOKEN is
        // sent as an empty id_token.
        val data = "id_token_type=" +
                URLEncoder.encode("hh_mobile", "UTF-8") +
                "&id_token=" +
                (URLEncoder.encode(TokenStore.getInstance().tokens["ID_TOKEN"] ?: "", "UTF-8") +
                        "&source_app=" +
                        URLEncoder.encode("hh_mobile", "UTF-8") +
                        "&target_module=" +
                        URLEncoder.encode(profile().type, "UTF-8") +
                        "&redirect_url=") + URLEncoder.encode(
            UrlConfig.getInstance(appContext).myHealthRedirect,
            "UTF-8"
        ) + postData

        // The body is the form string's UTF-8 bytes. Every value has already been percent-encoded.
        webView.postUrl(UrlConfig.getInstance(appContext).postUrl,
            data.toByteArray(Charsets.UTF_8))
    }


    /**
     * Returns true when the URL has been handed to the fulfiller and false to let the WebView load
     * it. The two external-link substrings are checked first and ignore case, so a URL matching
     * either one opens externally even if it also looks like a Singpass or download URL.
     */
    override fun handleUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        if (url.contains("public/pg/dd", true)) {
            portHelper.fulFiller.fulfill(MwrIntent.OpenExternalUrl(url))
        } else if (url.contains("www.imh.com.sg/uploadedFiles/Clinical_Services", true)) {
            portHelper.fulFiller.fulfill(MwrIntent.OpenExternalUrl(url))
        } else {
            // Only intent or https schemes, in any letter case, go on to the Singpass host check.
            if ((uri.scheme != null && uri.scheme.equals("intent", true)) || (uri.scheme != null
                        && uri.scheme.equals("https", true))
            ) {
                if ((uri.host != null && uri.host.equals(
                        "singpassmobile.sg",
                        true
                    )) || (uri.host != null && uri.host.equals("www.singpassmobile.sg", true))
                ) {
                    // The host match ignores case, but the "qrlogin" path match is case-sensitive.
                    if (uri.path!!.contains("qrlogin")) {
                        portHelper.fulFiller.fulfill(
                            MwrIntent.SingpassQrLogin(
                                uri,
                                portHelper.webView
                            )
                        )
                        // Returning here skips the download check.
                        return true
                    }
                }
            }
            // Anything that is not a Singpass QR login may still be a download
            if (url.contains("public/download/contents", true)) {
                // PDF download URLs are passed to a new RemotePdfLoader together with the label
                // "Mrrp".
                portHelper.fulFiller.fulfill(MwrIntent.DownloadPdf(RemotePdfLoader(), url, "Mrrp"))
            } else return false
        }
        // Reached after either external-link branch or the download branch.
        return true
    }

    /**
     * The callback travels inside PickFile along with the chooser intent, so whoever handles
     * PickFile delivers the picked URIs. Returning true tells the WebView this handler has taken
     * over the request.
     */
    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        this.mwrIntentFulFiller.fulfill(
            MwrIntent.PickFile(
                filePathCallback!!,
                fileChooserParams!!.createIntent()
            )
        )
        return true
    }

}
