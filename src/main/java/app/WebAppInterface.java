package app;

import android.webkit.JavascriptInterface;

/**
 * The bridge the milestone page calls through the name "Android": the parent's answer to the
 * milestone ("Yes" or "Later") and the choice of a bite-size item are handed to the listener.
 */
public final class WebAppInterface {

    /** The screen that acts on what the page reports. */
    public interface Listener {
        void onYesSelected();

        void onNotYetSelected();

        void onBiteSizeItemSelected(String listItemId);
    }

    private final Listener listener;

    public WebAppInterface(Listener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onYesSelected() {
        listener.onYesSelected();
    }

    @JavascriptInterface
    public void onNotYetSelected() {
        listener.onNotYetSelected();
    }

    @JavascriptInterface
    public void onBiteSizeItemSelected(String listItemId) {
        listener.onBiteSizeItemSelected(listItemId);
    }
}
