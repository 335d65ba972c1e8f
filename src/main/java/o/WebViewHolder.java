package o;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

public final class WebViewHolder {
    final MwrIntentFulFiller fulFiller;
    final WebView webView;

    public WebViewHolder(MwrIntentFulFiller fulFiller, WebView webView) {
        // Both arguments are checked before any field is set. A null therefore never gets stored.
        Checks.checkNotNullParameter(fulFiller, "fulFiller");
        Checks.checkNotNullParameter(webView, "webView");
        this.fulFiller = fulFiller;
        this.webView = webView;
    }

    /**
     * The medication refill pages' links: a "public/pg/dd" link opens outside the app, as on the
     * other MWR pages, and reports true; any other URL returns false and the WebView loads it.
     */
    public final boolean route(String url) {
        if (kotlin.text.StringsKt.contains(url, "public/pg/dd", true)) {
            fulFiller.fulfill(new MwrIntent.OpenExternalUrl(url));
            return true;
        }
        return false;
    }
}
