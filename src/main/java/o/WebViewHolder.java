package o;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

public final class WebViewHolder {
    final MwrIntentFulFiller fulFiller;
    final WebView webView;

    public WebViewHolder(MwrIntentFulFiller fulFiller, WebView webView) {
        // Both arguments are checked before any field is set. A null therefore never gets stored.
        Intrinsics.checkNotNullParameter(fulFiller, "fulFiller");
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.fulFiller = fulFiller;
        this.webView = webView;
    }
}
