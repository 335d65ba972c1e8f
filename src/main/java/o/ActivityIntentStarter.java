package o;

import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Like the fragment variant, but starts the intent through the LifecycleFragment. A null intent makes
 * redirect do nothing.
 */
final class ActivityIntentStarter extends DialogRedirect {
    private final Intent intent;
    private final LifecycleFragment host;
    private final int requestCode;

    ActivityIntentStarter(Intent intent2, LifecycleFragment host2, int requestCode2) {
        this.intent = intent2;
        this.host = host2;
        this.requestCode = requestCode2;
    }

    @Override // DialogRedirect
    public final void redirect() {
        if (this.intent != null) {
            this.host.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
