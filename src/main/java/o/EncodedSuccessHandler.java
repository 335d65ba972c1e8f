package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class EncodedSuccessHandler implements ResponseHandler<Response> {
    private FragmentActivity activity;
    public EncodedSuccessHandler(
            FragmentActivity activity) {
        super();
        this.activity = activity;
    }
    /**
     * Shows the combined response message, then shows loading again before opening
     * FollowUpActivity.
     */
    @Override
    public final void apply(Response response) {
        FragmentActivity appActivity = this.activity;
        MedicationResponse medicationResponse = (MedicationResponse)response;
        AppUtils.hideProgress();

        ResponseMapper mapper = ResponseMapper.instance;
        AppUtils.showDialog(appActivity, "", ResponseMapper.combine(medicationResponse.data, medicationResponse.metadata));
        AppUtils.saveBackgroundToForeground(appActivity, true);
        Intent i = new Intent(appActivity, FollowUpActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing FollowUpActivity is brought
        // forward instead of a second one being created.
        i.setFlags(131072);
        appActivity.startActivityForResult(i, 1002);
    }
}
