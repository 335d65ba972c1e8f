/*
 * Handles the "No" button of the submit confirmation dialog. It closes the dialog and then tells
 * the hosting listener that the form was cancelled.
 */
package o;

import android.content.DialogInterface;

final class DismissAndCancelListener implements DialogInterface.OnClickListener {
    private FinancialConsentFragment fragment;

    DismissAndCancelListener(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        // The fragment sets host in onAttach, so this needs an attached fragment.
        this.fragment.host.onFormCancelled();
    }
}
