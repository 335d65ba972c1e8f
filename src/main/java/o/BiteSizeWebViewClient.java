package o;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BiteSizeWebViewClient extends WebViewClient {
   private BiteSizeContentFragment helper;

   BiteSizeWebViewClient(BiteSizeContentFragment fragment) {
    this.helper = fragment;
}
    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
        CommonUtils.openUrl(helper.getHostActivity(), s);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        // Runs after each page load. The javascript: URL executes in the loaded template and
        // defines obj from the current response.
        String script = BiteSizeContentFragment.toJavascriptUrl(BiteSizeContentFragment.getScript(helper));
        helper.webView.loadUrl(script);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        CommonUtils.handleSslError(helper.getHostContext(), webView, sslErrorHandler);
    }
}
