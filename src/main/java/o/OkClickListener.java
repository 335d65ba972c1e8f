/*
 * Dialog button handler that reports a submitted form to the fragment's listener, then dismisses
 * the dialog.
 */
package o;

import android.content.DialogInterface;

final class OkClickListener implements DialogInterface.OnClickListener {
    private ConsentFragment fragment;

    OkClickListener(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored.
        this.fragment.listener.onFormSubmitted();
        dialogInterface.dismiss();
    }
}
