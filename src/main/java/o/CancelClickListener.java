/*
 * Dialog button handler that tells the fragment's listener the form was cancelled, then closes the
 * dialog.
 */
package o;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    private ConsentFragment fragment;

    CancelClickListener(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Listener is notified before dismissal; the button index is ignored.
        this.fragment.listener.onFormCancelled();
        dialogInterface.dismiss();
    }
}
