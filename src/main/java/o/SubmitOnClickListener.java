/*
 * Handles the "Yes" button of the submit confirmation. It starts the consent submission with the
 * request from the last validated tap, then closes the dialog.
 */
package o;

import android.content.DialogInterface;

final class SubmitOnClickListener implements DialogInterface.OnClickListener {
    private FinancialConsentFragment fragment;

    SubmitOnClickListener(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(DialogInterface dialog , int which) {
        this.fragment.submitConsent();

        dialog.dismiss();
    }
}
