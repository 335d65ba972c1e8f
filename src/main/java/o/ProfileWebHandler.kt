/*
 * Runs a WebView for the access and update profile pages. profile() maps the ProfileMode to a
 * profile type. postForm then posts the ID token form with the redirect that matches that type.
 * handleUrl intercepts the personal health page and Singpass QR login links and returns false for
 * every other URL so the WebView loads it. File chooser requests are declined. The intents go
 * through the JsBridge's fulfiller, and UrlConfig is read using the bridge's context.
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

class ProfileWebHandler(
    private val landingPage: ProfileMode,
    private val appContext: Context?,
    private val webView: WebView,
    mwrIntentFulFiller: MwrIntentFulFiller,
    secureCommonService: HHSecureCommonService
) :
    MwrWebHandler(appContext, webView, mwrIntentFulFiller, secureCommonService) {
    /**
     * handleUrl relies on this bridge for the context, the fulfiller and the WebView, not on the
     * constructor's own fields.
     */
    private val queryParams: JsBridge =
        JsBridge(appContext, mwrIntentFulFiller, webView)

    /**
     * Both modes target "MWR". memberID and source stay null.
     */
    override fun profile() =
        when (landingPage) {
            is ProfileMode.Access -> HHMWRProfile(
                type = "accessProfile",
                target = "MWR"
            )

            is ProfileMode.Update -> HHMWRProfile(
                type = "updateProfile",
                target = "MWR"
            )
        }

    @Throws(UnsupportedEncodingException::class)
    override fun postForm(profileId: String?, token: String?) {
        // Any type other than "accessProfile" falls through to the update redirect. The redirect
        // is encoded here, once.
        val profileRedirect =
            if (profile().type == "accessProfile")
                URLEncoder.encode(UrlConfig.getInstance(appContext).accessProfileRedirect, "UTF-8")
            else URLEncoder.encode(UrlConfig.getInstance(appContext).updateProfileRedirect, "UTF-8")
        // target_module is always the literal "myhealth" and not profile().type. The form ends at
        // the redirect, with no extra query appended.
        val data =
            "id_token_type=" +
                    URLEncoder.encode("hh_mobile", "UTF-8") +
                    "&id_token=" +
                    URLEncoder.encode(TokenStore.getInstance().tokens["ID_TOKEN"] ?: "", "UTF-8") +
                    "&source_app=" +
                    URLEncoder.encode("hh_mobile", "UTF-8") +
                    "&target_module=" +
                    URLEncoder.encode("myhealth", "UTF-8") +
                    "&redirect_url=" +
                    profileRedirect
        webView.postUrl(UrlConfig.getInstance(appContext).postUrl,
            data.toByteArray(Charsets.UTF_8))
    }

    /**
     * Returns true when the URL was turned into an intent, and false to let the WebView load it.
     */
    override fun handleUrl(url: String): Boolean {
        // UrlConfig is resolved from the bridge's context here, whereas postForm uses appContext.
        val contextProvider = this.queryParams.context
        val uri = Uri.parse(url)
        // The personal health page, with or without a trailing slash
        val isChange = (url.equals(
            UrlConfig.getInstance(contextProvider).baseUrl + "/personalHealth",
            ignoreCase = true
        ) || url.equals(
            UrlConfig.getInstance(contextProvider).baseUrl + "/personalHealth/",
            ignoreCase = true
        )
                )

        return if (isChange) {
            queryParams.fulfiller.fulfill(MwrIntent.OpenPersonalHealth)
            true
        } else {
            if ((uri.scheme != null && uri.scheme.equals("intent", ignoreCase = true)) || (uri.scheme != null && uri.scheme.equals(
                    "https",
                    ignoreCase = true
                ))
            ) {
                if ((uri.host != null && uri.host.equals(
                        "singpassmobile.sg",
                        ignoreCase = true
                    )) || (uri.host != null && uri.host.equals(
                        "www.singpassmobile.sg",
                        ignoreCase = true
                    ))
                ) {
                    // Case-sensitive substring match on the path.
                    if (uri.path!!.contains("qrlogin")) {
                        queryParams.fulfiller.fulfill(
                            MwrIntent.SingpassQrLogin(
                                uri,
                                queryParams.webView
                            )
                        )
                        return true
                    }
                }
            }
            // Includes Singpass URLs whose path lacks "qrlogin".
            return false
        }
    }

    /**
     * Returning false means this handler does not take the callback, so no PickFile intent is
     * raised for the profile pages.
     */
    override fun onShowFileChooser(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        return false
    }
}
