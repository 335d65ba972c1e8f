/*
 * Passes web view events to the maintenance fragment's loading views. A page start shows the
 * loading state and a finished page shows the content. HTTP and load errors also show the content
 * and, while the fragment is attached, an error dialog. SSL errors go with their handler to
 * Dialogs.showSslError.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class MaintenanceWebViewClient extends WebViewClient {

    /**
     * The web view this client was built for; its context is used for the SSL error dialog.
     */
    private WebView webView;
    private MaintenanceFragment fragment;

    MaintenanceWebViewClient(WebView webView, MaintenanceFragment maintenanceFragment) {
        this.webView = webView;
        this.fragment = maintenanceFragment;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        MaintenanceFragment.showContent(this.fragment);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        MaintenanceFragment.showLoading(this.fragment);
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Checks.checkParameterIsNotNull(webView, "view");
        Checks.checkParameterIsNotNull(webResourceRequest, "request");
        Checks.checkParameterIsNotNull(webResourceResponse, "errorResponse");
        // The content state is restored first so the progress bar is not left showing under the
        // error dialog. The dialog needs an activity, so it is only shown while the fragment is
        // attached.
        MaintenanceFragment.showContent(this.fragment);
        if (this.fragment.isAdded()) {
            Activity activity = (Activity) this.fragment.getActivity();
            if (this.fragment.getActivity() == null) {
                Checks.throwNpe();
            }
            Dialogs.showError(activity, "", "Error in loading, please try again later.", true);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Checks.checkParameterIsNotNull(webView, "view");
        Checks.checkParameterIsNotNull(webResourceRequest, "request");
        Checks.checkParameterIsNotNull(webResourceError, "error");
        // Same handling as onReceivedHttpError: the content state comes back, then a dialog with a
        // fixed message appears if the fragment is attached.
        MaintenanceFragment.showContent(this.fragment);
        if (this.fragment.isAdded()) {
            Activity activity = (Activity) this.fragment.getActivity();
            if (this.fragment.getActivity() == null) {
                Checks.throwNpe();
            }
            Dialogs.showError(activity, "", "Error in loading, please try again later.", true);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Checks.checkParameterIsNotNull(webView, "view");
        Checks.checkParameterIsNotNull(sslErrorHandler, "handler");
        Checks.checkParameterIsNotNull(sslError, "error");
        // Unlike the load errors, the loading views are left unchanged here. The handler goes to
        // Dialogs.showSslError, and no other code here calls it.
        if (this.fragment.isAdded()) {
            Dialogs.showSslError(this.webView.getContext(), webView, sslErrorHandler);
        }
    }
}
