/*
 * Handles the reply to a financial consent submission: it hides the loading indicator, then shows
 * the host fragment's confirmation view in an alert dialog carrying the reply's message and an Ok
 * button.
 */
package o;

import android.app.AlertDialog;
import android.widget.TextView;
import app.CommonUtils;

public final class FinancialConsentSubmittedHandler implements ResponseHandler {
    private FinancialConsentFragment dialogHost;

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        FinancialConsentFragment host = this.dialogHost;
        CommonUtils.dismissLoading();
        String message = parallelFilterTry.message;
        // Each reply replaces the host's builder, and submitView is reused as the dialog body, so
        // its message text is set just before create().
        host.dialogBuilder = new AlertDialog.Builder(host.requireActivity());
        host.dialogBuilder.setView(host.submitView);
        ((TextView) host.submitView.findViewById(sg.gov.jallelin.healthhub.R.id.alert_hh_personal_fc_confirmation_message)).setText(message);
        host.dialogBuilder.setPositiveButton("Ok", new ConfirmationOkListener(host));
        host.dialogBuilder.create().show();
    }

    public FinancialConsentSubmittedHandler(FinancialConsentFragment dialogHost) {
        this.dialogHost = dialogHost;
    }
}
