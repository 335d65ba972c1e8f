/*
 * Groups a Context, an MwrIntentFulFiller and a WebView into one holder; the fulfiller and the web
 * view go through Preconditions.checkNotNull, while the context is stored without a check.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.webkit.WebView;

public final class JsBridge {
    public final WebView webView;
    public final MwrIntentFulFiller fulfiller;
    public final Context context;

    public JsBridge(Context context, MwrIntentFulFiller fulfiller, WebView webView) {
        Preconditions.checkNotNull(fulfiller, "fulFiller");
        Preconditions.checkNotNull(webView, "webView");
        this.context = context;
        this.fulfiller = fulfiller;
        this.webView = webView;
    }
}
