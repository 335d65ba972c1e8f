package o;

import android.content.DialogInterface;

/**
 * The "Ok" of the message confirming a submitted consent form (ConfirmationMessageListener): the
 * dialog closes and the host hears that the form was submitted.
 */
final class ConfirmationOkListener implements DialogInterface.OnClickListener {
    private final FinancialConsentFragment fragment;

    ConfirmationOkListener(FinancialConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.fragment.host.onFormSubmitted();
    }
}
