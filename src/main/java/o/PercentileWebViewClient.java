/*
 * Chains a second load onto a page load: when a page in the WebView this client is attached to
 * finishes, it reveals contentWebView and loads into it a URL built from the fragment's content
 * path. Load errors only go to the default WebViewClient handling, and SSL errors go to
 * CommonUtils with the handler. Nothing in this client hides the progress view again.
 */
package o;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PercentileWebViewClient extends WebViewClient {
    private GrowthChartFragment drain;

    PercentileWebViewClient(GrowthChartFragment fragment) {
        this.drain = fragment;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        this.drain.getHostContext();
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // contentWebView is hidden at each page start and shown again only in onPageFinished.
        this.drain.contentWebView.setVisibility(8);
        this.drain.progressView.setVisibility(0);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        // When the fragment has no host context, the follow-up content load is skipped.
        if (this.drain.getHostContext() != null) {
            this.drain.contentWebView.setVisibility(0);
            String contentUrl = GrowthChartFragment.buildContentUrl(GrowthChartFragment.getContentPath(this.drain));
            this.drain.contentWebView.loadUrl(contentUrl);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        CommonUtils.handleSslError(this.drain.getHostContext(), webView, sslErrorHandler);
    }
}
