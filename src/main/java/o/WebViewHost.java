/*
 * Holds a context, an intent fulfiller and a web view together in package-visible final fields
 * that are set once by the constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.webkit.WebView;

public final class WebViewHost
{
    final Context context;
    final MwrIntentFulFiller fulFiller;
    final WebView webView;

    public WebViewHost(Context context, MwrIntentFulFiller fulFiller, WebView webView) {
        ParamChecks.checkNotNull(fulFiller, "fulFiller");
        ParamChecks.checkNotNull(webView, "webView");
        // Only fulFiller and webView go through checkNotNull; context is stored without a check.
        this.context = context;
        this.fulFiller = fulFiller;
        this.webView = webView;
    }
}
