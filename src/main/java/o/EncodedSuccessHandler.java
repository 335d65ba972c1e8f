package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class EncodedSuccessHandler implements ResponseHandler<ApiResponse> {
    private FragmentActivity activity;
    public EncodedSuccessHandler(
            FragmentActivity activity) {
        super();
        this.activity = activity;
    }
    /**
     * Shows the response's formatted message, then opens the login screen.
     */
    @Override
    public final void apply(ApiResponse response) {
        FragmentActivity appActivity = this.activity;
        ApiResponse medicationResponse = (ApiResponse)response;
        UiHelper.hideLoading();

        ErrorMessages mapper = ErrorMessages.INSTANCE;
        AppUtils.showDialog(appActivity, "", ErrorMessages.format(medicationResponse.code, medicationResponse.message));
        UiHelper.showLoading(appActivity, true);
        Intent i = new Intent(appActivity, SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing login screen is brought
        // forward instead of a second one being created.
        i.setFlags(131072);
        appActivity.startActivityForResult(i, 1002);
    }
}
