package o;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;

/**
 * Encapsulates the "go_to_external_ccp" url and provides external CCP content
 * to a webview.
 */
public final class CcpUrlHandler extends MwrWebHandler {

    private final String memberId;
    private final WebView webView;
    private final DelimiterOffset offsetHandler;

    /**
     * @param context An android context
     * @param wv The WebView to display the external CCP
     * @param mwrIntentFulFiller The MwrIntentFulFiller instance
     * @param commonService The Common Service instance
     * @param memberID The account member id
     */
    public CcpUrlHandler(Context context, WebView wv, MwrIntentFulFiller mwrIntentFulFiller, HHSecureCommonService commonService, String memberID) {
        super(context, wv, mwrIntentFulFiller, commonService);
        this.context = context;
        webView = wv;
        memberId = memberID;
        offsetHandler = new DelimiterOffset(mwrIntentFulFiller);
    }

    /**
     * Returning false declines the file chooser.
     */
    @Override
    public final boolean onShowFileChooser(ValueCallback<Uri[]> uriCallback, WebChromeClient.FileChooserParams fileChooserparams) {
        return false;
    }

    @Override
    public final HHMWRProfile profile() {
        // These arguments match the profile built in postForm, which uses the same values to form the
        // page path.
        return new HHMWRProfile("ccp", memberId, null, "CCP", Collections.emptyMap());
    }

    private final Context context;

    @Override
    public final boolean handleUrl(String url) {
        DelimiterOffset handler = offsetHandler;
        // A URL containing go_to_external_ccp=1 is opened outside the WebView and reported as
        // handled. Any other URL returns false.
        if (StringsKt.contains(url, "go_to_external_ccp=1", false)) {
            handler.fulFiller.fulfill(new MwrIntent.OpenExternalUrl(url));
            return true;
        }
        return false;
    }

    @Override
    public final void postForm(String clinicId, String prefLang) {
        TokenStore obj = TokenStore.instance;
        String token = "";
        // The TokenStore singleton is created on first use.
        if (obj == null)
            obj = TokenStore.instance = new TokenStore();
        String authToken = obj.tokens.get("ACCESS_TOKEN");
        // With no stored access token, the header is sent with an empty value.
        if (authToken != null) {
            token = authToken;
        }
        android.util.Pair pair =
            new android.util.Pair<>("X-HH-AUTH-TOKEN", token);

        // Passed to loadUrl as an additional HTTP request header.
        Map map = Collections.singletonMap(pair.first, pair.second);

        // lazily create and initialise the shared URL configuration
        if (UrlConfig.instance == null)
            UrlConfig.init(context, UrlConfig.instance = new UrlConfig());

        // Builds baseUrl + "/mwr/" + the profile's type + "?cid=" + clinicId. For example,
        // clinicId "42" gives ".../mwr/<path>?cid=42".
        webView.loadUrl(
          UrlConfig.instance.baseUrl +
                 "/mwr/" +
                new HHMWRProfile("ccp", memberId, null, "CCP", Collections.emptyMap())
                        .getType() + "?cid=" + clinicId, map);
    }
}
