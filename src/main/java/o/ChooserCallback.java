package o;

import android.content.DialogInterface;

/**
 * When the photo chooser is cancelled, answers the page's pending file callback with null, so
 * the page is not left waiting on it.
 */
final class ChooserCallback implements DialogInterface.OnCancelListener {
    private final WebViewActivity activity;

    ChooserCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (activity.uploadMessage != null) {
            activity.uploadMessage.onReceiveValue(null);
            activity.uploadMessage = null;
        }
    }
}
