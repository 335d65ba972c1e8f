/*
 * How a result is handled depends on which constructor built the handler: each constructor sets
 * one of three fields, and apply checks actions first, then activity, then owner. The records
 * branch shows the formatted result, flags a refresh and brings the dashboard forward. The edit
 * branch hides progress, flags an update and opens the records list. The fragment branch hides
 * progress, shows the message, sets the state flag and reports success.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

public final class SuccessHandler implements ResponseHandler {
    private percentEncoded owner;

    @Override
    public final void apply(ParallelFilterTry result) {
        // Each constructor sets only one field, so the first non-null field picks the branch; a
        // handler built from percentEncoded reaches the last branch.
        if (this.actions != null) {
            ApiResponse response = (ApiResponse) result;
            Activity activity = actions;
            PdfResponse typed = (PdfResponse) response;

            ErrorMessages formatter = ErrorMessages.INSTANCE;
            String message = ErrorMessages.format(typed.code, typed.message);
            AppUtils.showDialog(activity, "", message);

            Utils.setRefreshNeeded(activity, true);
            activity.setResult(Activity.RESULT_OK);
            Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
            // REORDER_TO_FRONT brings an existing dashboard instance to the front instead of
            // stacking a new one, and 1001 is the request code.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivityForResult(mainIntent, 1001);
            return;
        }
        if (this.activity != null) {
            RecordEditActivity activity = this.activity;
            MessageResponse messageResponse = (MessageResponse)result;
            // 8 is GONE, which removes the progress indicator from the layout.
            activity.progressView.setVisibility(8);
            ResponseMessages messages = ResponseMessages.INSTANCE;
            AppUtils.showDialog(activity, "", ResponseMessages.format(messageResponse.status, messageResponse.message));
            DialogUtils.setUpdated(activity, true);
            activity.setResult(-1);
            activity.startActivityForResult(new Intent(activity, RecordsActivity.class), 1001);
            return;
        }
        Fragment fragment = this.owner;
        ParallelFilterTry response = (SingleDelayWithPublisher$OtherSubscriber) result;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages read = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        GeneralUtils.setState(fragment.getActivity(), true);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.results.handleSuccess(fragment);
    }

    public SuccessHandler(percentEncoded owner) {
        this.owner = owner;
    }

    private RecordsActivity actions;

    public SuccessHandler(RecordsActivity activity) {
        actions = activity;
    }

    private RecordEditActivity activity;

    public SuccessHandler(RecordEditActivity activity) {
        this.activity = activity;
    }
}
