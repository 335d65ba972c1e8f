package o;

import android.webkit.WebView;

/**
 * A screen that shows a page from the server in its web view: the reply's HTML is loaded into
 * it (ObservableFlatMapCompletableCompletable); its other replies go to the activity handlers
 * (ObservableFlatMapMaybe, ObservableFlatMapCompletableCompletable$FlatMapCompletableMainObserver).
 */
public abstract class ObservableJust extends app.BaseActivity {
    public WebView MediaBrowserCompat$ItemReceiver;
}
