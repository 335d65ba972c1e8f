/*
 * An action that clears every value in the shared TokenStore and then finishes the activity. It
 * returns result code 0 and a session-expired message in the activity's own launching intent.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public final class SessionExpiredFinishAction implements SingleUnsubscribeOn {
    private Activity activity;

    @Override
    public final void run() {
        Activity activity2 = this.activity;
        TokenStore.getInstance().values.clear();
        // The launching intent is reused as the result, so any extras it was started with go back
        // to the caller along with Message.
        Intent resultIntent = activity2.getIntent();
        resultIntent.putExtra("Message", "Session expired! Please login again.");
        activity2.setResult(0, resultIntent);
        activity2.finish();
    }

    public SessionExpiredFinishAction(Activity intentActionHost) {
        this.activity = intentActionHost;
    }
}
