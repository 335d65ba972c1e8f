package app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

import o.AppConfig;

/**
 * Keeps mailto: and tel: links and links under the server base URL in the app. Any other URL is
 * handed to CommonFunctions.openUrl. context must be set before the first link is followed.
 */
public class AppWebViewClient extends WebViewClient {

    public Context context;

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean z;
        if (url == null ? false : url.startsWith("mailto:")) {
            String object = StringsKt.replace(url, "mailto:", "", false);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{object});
            intent.setType("message/rfc822");
            Context context3 = this.context;
            context3.startActivity(intent);
            return true;
        }
        if (url == null ? false : url.startsWith("tel:")) {
            Intent intent2 = new Intent("android.intent.action.DIAL", Uri.parse(url));
            Context context4 = this.context;
            context4.startActivity(intent2);
            return true;
        }
        Context context5 = this.context;
        // A null url reaches the external hand-off below.
        if (url == null) {
            z = false;
        } else {
            // Lazily create and load the shared server constants
            if (AppConfig.instance == null) {
                // instance is assigned before initialize runs, so later calls skip this block.
                AppConfig.initialize(context5, AppConfig.instance = new AppConfig());
            }
            String baseUrl = AppConfig.instance.sharePointUrl;
            z = url.startsWith(baseUrl);
        }
        // Links outside the base URL are handed off instead of loading in the web view
        if (!z) {
            AppUtils.openExternalUrl(this.context, url);
            return true;
        }
        // Same-site links fall through to the default handling, which lets the web view load them.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
