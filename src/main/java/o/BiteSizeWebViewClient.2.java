package o;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BiteSizeWebViewClient extends WebViewClient {
	private BiteSizeFragment fragment;
	BiteSizeWebViewClient(BiteSizeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every navigation is handed to AppUtils.openUrl, and returning true keeps the WebView on
		// the loaded page.
		AppUtils.openUrl(this.fragment.getActivity(), url);
		return true;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Runs each time a page finishes, so the injected script always finds the page's own
		// scripts already loaded.
		String script = BiteSizeFragment.javascriptCall(this.fragment.buildJsObject());
		this.fragment.webView.loadUrl(script);
	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		AppUtils.handleSslError(this.fragment.getContext(), view, handler);
	}
}
