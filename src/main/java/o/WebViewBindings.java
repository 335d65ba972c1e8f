package o;

import android.webkit.WebView;

/**
 * Binding adapter of a web view's HTML content: load shows content as an HTML page under baseUrl;
 * null content leaves the page as it is.
 */
public final class WebViewBindings {
    public static final WebViewBindings INSTANCE = new WebViewBindings();

    private WebViewBindings() {
    }

    public final void load(WebView webView, String baseUrl, String content) {
        if (content != null) {
            webView.loadDataWithBaseURL(baseUrl, content, "text/html", "UTF-8", null);
        }
    }
}
