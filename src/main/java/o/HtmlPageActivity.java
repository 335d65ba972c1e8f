package o;

import android.webkit.WebView;

/**
 * A screen that shows a page from the server in its web view: the reply's HTML is loaded into
 * it (HtmlPageLoadCallback); its other replies go to the activity handlers
 * (HtmlPageFailureCallback, HtmlPageErrorAlertHandler).
 */
public abstract class HtmlPageActivity extends app.BaseActivity {
    public WebView MediaBrowserCompat$ItemReceiver;
}
