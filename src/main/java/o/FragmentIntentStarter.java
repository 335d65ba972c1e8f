/*
 * Defers an activity launch from a Fragment: redirect starts the stored intent for a result with
 * the stored request code.
 */
package o;

import android.content.Intent;

import com.google.android.gms.common.internal.DialogRedirect;

import androidx.fragment.app.Fragment;

final class FragmentIntentStarter extends DialogRedirect {
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    FragmentIntentStarter(Intent intent2, Fragment fragment2, int requestCode2) {
        this.intent = intent2;
        this.fragment = fragment2;
        this.requestCode = requestCode2;
    }

    @Override // DialogRedirect
    public final void redirect() {
        // A null intent makes redirect a no-op.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
