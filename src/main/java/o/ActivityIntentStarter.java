package o;

import android.content.Intent;

/**
 * Like the fragment variant, but starts the intent through ActivityHost. A null intent makes
 * redirect do nothing.
 */
final class ActivityIntentStarter extends IntentRedirect {
    private final Intent intent;
    private final ActivityHost host;
    private final int requestCode;

    ActivityIntentStarter(Intent intent2, ActivityHost host2, int requestCode2) {
        this.intent = intent2;
        this.host = host2;
        this.requestCode = requestCode2;
    }

    @Override // o.IntentRedirect
    public final void redirect() {
        if (this.intent != null) {
            this.host.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
