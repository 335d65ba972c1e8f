package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the intent from the fragment, so the result goes to that fragment's onActivityResult. A
 * null intent makes redirect do nothing.
 */
final class FragmentIntentStarter extends IntentRedirect {
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    FragmentIntentStarter(Intent intent2, Fragment fragment2, int requestCode2) {
        this.intent = intent2;
        this.fragment = fragment2;
        this.requestCode = requestCode2;
    }

    @Override // o.IntentRedirect
    public final void redirect() {
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
