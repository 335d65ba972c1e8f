package o;

import android.webkit.WebView;

import app.BaseActivity;

/**
 * The screen that shows one page of web content (HTML) fetched from the web API, as its reply
 * handlers see it (WebContentResponseConsumer, WebContentLoadedHandler): the HTML last received and the web view it
 * is loaded into.
 */
public abstract class WebContentActivity extends BaseActivity {
    /** The page's HTML as last received; its options menu reads it. */
    public String htmlContent;

    public WebView webView;

    /**
     * A listener of the web content screen whose error handlers (WebContentErrorConsumer, WebContentErrorCallback,
     * WebContentSessionExpiredAction) act on the screen it belongs to.
     */
    public abstract static class ScreenListener {
        public final WebContentActivity activity;

        protected ScreenListener(WebContentActivity activity) {
            this.activity = activity;
        }
    }
}
