/*
 * Callback handler that showLoadError passes to the load-error alert: on any message in
 * forced-signup health-points mode, it ends the host activity with RESULT_OK (-1) and a
 * showMyProfile extra.
 */
package o;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class ProfileResultHandler extends Handler {
    private WebViewFragment fragment;

    ProfileResultHandler(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }

    @Override
    public final void handleMessage(Message message) {
        if (this.fragment.isHealthPoints && this.fragment.isForceVhzSignup) {
            Intent intent = new Intent();
            intent.putExtra("showMyProfile", true);
            this.fragment.getHostActivity().setResult(-1, intent);
            this.fragment.getHostActivity().finish();
        }
    }
}
