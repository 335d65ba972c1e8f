/*
 * Handles page events for the WebView of either BiteSizeContentFragment or BiteSizeFragment. Each
 * constructor sets only one of the two fields, and every callback checks fragment first and
 * otherwise uses helper. Links open outside the WebView, and each finished page receives a
 * javascript: URL, built by its owning fragment, that injects the data object.
 */
package o;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BiteSizeWebViewClient extends WebViewClient {
   private BiteSizeContentFragment helper;
	private BiteSizeFragment fragment;

   BiteSizeWebViewClient(BiteSizeContentFragment fragment) {
    this.helper = fragment;
}
	BiteSizeWebViewClient(BiteSizeFragment fragment) {
		this.fragment = fragment;
	}
    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String s) {
		// Returning true keeps the WebView from navigating; the URL is handed to a separate opener
		// instead.
		if (this.fragment != null) {
			common.CommonFunctions.openUrl(this.fragment.getActivity(), s);
			return true;
		}
        CommonUtils.openUrl(helper.getHostActivity(), s);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
		if (this.fragment != null) {
			String script = BiteSizeFragment.javascriptCall(this.fragment.buildJsObject());
			this.fragment.webView.loadUrl(script);
			return;
		}
        // This runs after the template finishes loading, when buildScript can read the response
        // stored by ResponseObserver.
        String script = BiteSizeContentFragment.toJavascriptUrl(BiteSizeContentFragment.getScript(helper));
        helper.webView.loadUrl(script);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
		// SSL errors are not resolved here; the WebView and the handler are passed on to the
		// owning side's helper.
		if (this.fragment != null) {
			common.AppUtils.showSslErrorDialog(this.fragment.getContext(), webView, sslErrorHandler);
			return;
		}
        CommonUtils.handleSslError(helper.getHostContext(), webView, sslErrorHandler);
    }
}
