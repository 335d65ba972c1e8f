/*
 * Opens the mobile registration module by posting a sign-in form into the WebView and then leaves
 * all navigation to the WebView. postForm reads the ID token and the form addresses from
 * singletons it creates on first use.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.interfaces.HHSecureCommonService;

/**
 * Handler of the mobile registration module ("mobilereg"): posts the signed-in user's form to the
 * module and lets the WebView load every page of it.
 */
public final class MobileRegistrationEngine extends MwrWebHandler {
    /**
     * The base class takes context and webView only as constructor parameters and does not keep
     * them, so this subclass stores its own copies for postForm.
     */
    private final Context context;
    private final WebView webView;

    public MobileRegistrationEngine(Context context, WebView webView, MwrIntentFulFiller mwrIntentFulFiller, HHSecureCommonService commonService) {
        super(context, webView, mwrIntentFulFiller, commonService);
        this.context = context;
        this.webView = webView;
    }

    @Override
    public HHMWRProfile profile() {
        return new HHMWRProfile("mobilereg", null, null, "MWR", java.util.Collections.emptyMap());
    }

    @Override
    public boolean handleUrl(String url) {
        // Returning false lets the WebView load every URL; the base class has already taken
        // mailto: and tel: links.
        return false;
    }

    @Override
    public void postForm(String profileId, String token) throws UnsupportedEncodingException {
        // profileId and token are ignored; the form carries the stored ID token, or an empty value
        // when none is stored.
        if (TokenStore.instance == null) {
            TokenStore.instance = new TokenStore();
        }
        String idToken = TokenStore.instance.tokens.get("ID_TOKEN");
        if (UrlConfig.instance == null) {
            UrlConfig.load(context, UrlConfig.instance = new UrlConfig());
        }
        // Each value is URL-encoded as UTF-8 to build a form body, and target_module is
        // "mobilereg" from profile().
        String body = "id_token_type=" + URLEncoder.encode("hh_mobile", "UTF-8")
                + "&id_token=" + URLEncoder.encode(idToken != null ? idToken : "", "UTF-8")
                + "&source_app=" + URLEncoder.encode("hh_mobile", "UTF-8")
                + "&target_module=" + URLEncoder.encode(profile().getType(), "UTF-8")
                + "&redirect_url=" + URLEncoder.encode(UrlConfig.instance.redirectUrl, "UTF-8");
        webView.postUrl(UrlConfig.instance.postUrl, body.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }
}
