package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Receives the loaded consent text and shows it in the activity's WebView. An empty reply, or one
 * whose JSON is unreadable or lacks "content", falls back to the cached page.
 * Handler created on the main thread in onCreate, so results are applied there. message.obj must
 * not be null.
 */
final class ConsentHandler extends Handler {
    private ConsentActivity activity;

    ConsentHandler(ConsentActivity consentActivity) {
        this.activity = consentActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        AppUtils.hideProgress();
        // An empty reply skips parsing and goes straight to the cached copy.
        if (!message.obj.toString().equals("")) {
            try {
                JSONObject json = new JSONObject(message.obj.toString());
                // The content is wrapped in a page with a device-width viewport, so it scales to
                // the screen.
                String str = "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" + "</HEAD><body>" + json.getString("content") + "</body></HTML>";
                WebView webView = this.activity.webView;
                ConsentActivity consentActivity = this.activity;
                // UrlConfig is created on first use. Its base URL lets relative links in the
                // content resolve.
                if (UrlConfig.instance == null) {
                    UrlConfig.init(consentActivity, UrlConfig.instance = new UrlConfig());
                }
                webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, str, "text/html", "UTF-8", null);
                // The full wrapped page is cached, not the raw JSON. The fallbacks can therefore
                // load it as-is.
                AppUtils.cacheContent((Context) this.activity, str, "mobile-consent");
            } catch (Exception e) {
                WebView webView = this.activity.webView;
                ConsentActivity consentActivity = this.activity;
                if (UrlConfig.instance == null) {
                    UrlConfig.init(consentActivity, UrlConfig.instance = new UrlConfig());
                }
                webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, AppUtils.getCachedContent(this.activity, "mobile-consent"), "text/html; charset=UTF-8", "UTF-8", null);
            }
        } else {
            WebView webView = this.activity.webView;
            ConsentActivity consentActivity = this.activity;
            if (UrlConfig.instance == null) {
                UrlConfig.init(consentActivity, UrlConfig.instance = new UrlConfig());
            }
            webView.loadDataWithBaseURL(UrlConfig.instance.baseUrl, AppUtils.getCachedContent(this.activity, "mobile-consent"), "text/html; charset=UTF-8", "UTF-8", null);
        }
    }
}
