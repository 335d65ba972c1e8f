/*
 * Handles a failed form submission for the financial consent fragment. It passes the error to a
 * shared writer, closes the progress dialog, and shows the generic error text in an alert.
 */
package o;

import androidx.fragment.app.Fragment;
import common.CommonFunctions;
import sg.gov.jallelin.healthhub.R;

public final class FormSubmitErrorConsumer implements ErrorCallback {
    private FinancialConsentFragment reply;

    @Override
    public final void onError(Throwable error) {
        FinancialConsentFragment fragment = this.reply;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write((Fragment) fragment, error);
        CommonFunctions.dismissProgressDialog();
        // requireActivity throws if the fragment is no longer attached, so the error must arrive
        // while it is.
        CommonFunctions.showAlertDialog(fragment.requireActivity(), "", fragment.getString(R.string.common_generic_error), true);
    }

    public FormSubmitErrorConsumer(FinancialConsentFragment fragment) {
        this.reply = fragment;
    }
}
