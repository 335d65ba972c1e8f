/*
 * Intercepts WebView links whose URL contains "programmes/dra", except
 * "programmes/draforworkplace", and opens a fixed survey address through AppUtils.openUrl using
 * the subclass's activity. Every other URL loads normally.
 */
package app;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class DraUrlWebViewClient extends WebViewClient {
    public abstract Activity getActivity();

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("programmes/dra") && !url.contains("programmes/draforworkplace")) {
            Activity activity = getActivity();
            getActivity();
            AppUtils.openUrl(activity, "https://survey.example/DRA/GetQuestions");
            // Returning true cancels the WebView's own load of the intercepted URL.
            return true;
        }
        return false;
    }
}
