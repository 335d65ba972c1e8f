package o;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

public final class WebViewHolder {
    final Fulfiller fulFiller;
    final WebView webView;

    public WebViewHolder(Fulfiller fulFiller, WebView webView) {
        // Both arguments go through the null check before either field is set.
        Intrinsics.checkNotNull(fulFiller, "fulFiller");
        Intrinsics.checkNotNull(webView, "webView");
        this.fulFiller = fulFiller;
        this.webView = webView;
    }
}
