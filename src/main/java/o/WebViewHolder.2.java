package o;

import android.webkit.WebView;

public final class WebViewHolder {
    final Fulfiller fulFiller;
    final WebView webView;

    public WebViewHolder(Fulfiller fulFiller, WebView webView) {
        // Both arguments go through the null check before either field is set.
        NullChecks.checkNotNull(fulFiller, "fulFiller");
        NullChecks.checkNotNull(webView, "webView");
        this.fulFiller = fulFiller;
        this.webView = webView;
    }
}
