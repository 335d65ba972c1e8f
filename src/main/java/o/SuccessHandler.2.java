package o;

import android.app.Activity;
import android.content.Intent;

public final class SuccessHandler implements ResponseHandler<ApiResponse> {
    private RecordsActivity actions;

    @Override
    public final void apply(ApiResponse response) {
        Activity activity = actions;
        // The response must be a PdfResponse, or the cast throws.
        PdfResponse typed = (PdfResponse) response;

        ErrorMessages formatter = ErrorMessages.INSTANCE;
        String message = ErrorMessages.format(typed.code, typed.message);
        AppUtils.showDialog(activity, "", message);

        // Marks data stale and returns RESULT_OK. HomeActivity then starts with request code 1001,
        // the code ImmunisationRecordsFragment handles as a reload.
        Utils.setRefreshNeeded(activity, true);
        activity.setResult(Activity.RESULT_OK);
        Intent mainIntent = new Intent(activity, HHDashboardActivity.class);
        // REORDER_TO_FRONT brings an existing HomeActivity forward instead of creating another.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(mainIntent, 1001);
    }

    public SuccessHandler(RecordsActivity activity) {
        actions = activity;
    }
}
