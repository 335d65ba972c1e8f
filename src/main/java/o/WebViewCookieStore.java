package o;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

/**
 * The WebView cookie store the dashboard refreshes once a patient id is known: the old session's
 * cookies are cleared, the store is set up to take the new ones (which WebViewCookieJar writes into
 * it from the API responses), and the store is written out.
 */
public final class WebViewCookieStore {
    private final Context context;
    private final CookieManager cookieManager = CookieManager.getInstance();

    public WebViewCookieStore(Context context) {
        this.context = context;
    }

    public final void clearCookies() {
        cookieManager.removeAllCookies(null);
    }

    public final void loadCookies() {
        CookieSyncManager.createInstance(context);
        cookieManager.setAcceptCookie(true);
    }

    public final void syncCookies() {
        cookieManager.flush();
    }
}
