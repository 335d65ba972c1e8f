/*
 * Dialog button handler that reports a submitted form to the fragment's host listener, then
 * dismisses the dialog.
 */
package o;

import android.content.DialogInterface;

final class WriteOnClickListener implements DialogInterface.OnClickListener {
    private FinancialConsentFragment host;

    WriteOnClickListener(FinancialConsentFragment fragment) {
        this.host = fragment;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The fragment's host field is set in onAttach, so the fragment must be attached when this
        // runs.
        this.host.host.onFormSubmitted();

        dialog.dismiss();
    }
}
