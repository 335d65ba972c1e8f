/*
 * Handles a successful MyHealthFragment submission. It hides loading, shows the server's code and
 * message as a dialog, marks the activity from ParcelableVolumeInfo() for refresh with an OK
 * result, and then starts the Singpass login screen for a result. The type string given to the
 * constructor only chooses the request code.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import common.ResponseCallback;
import o.ResponseHandler;
import o.ApiResponse;
import o.BaseResponse;
import o.ErrorMessages;
import o.MyHealthFragment;
import o.SingpassLoginActivity;

import android.app.Activity;
import android.content.Intent;
import o.UiUtils;

public final class MyHealthSubmitCallback implements ResponseHandler<BaseResponse> {
    private String type;
    private MyHealthFragment reply;

    public MyHealthSubmitCallback(MyHealthFragment fragment, String str) {
        this.reply = fragment;
        this.type = str;
    }

    @Override
    public final void apply(BaseResponse apiResponse) {
        MyHealthFragment fragment = this.reply;
        String str = this.type;
        // The response must be a MyHealthSubmitResponse; any other type throws ClassCastException.
        ApiResponse response = (MyHealthSubmitResponse) apiResponse;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        o.AppUtils.showDialog((Activity) activity, "", ErrorMessages.format(response.code, response.message));
        UiUtils.setRefreshNeeded((Activity) fragment.ParcelableVolumeInfo(), true);
        // -1 is Activity.RESULT_OK, set before the login screen is started.
        fragment.ParcelableVolumeInfo().setResult(-1);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing sign-in screen is brought
        // forward.
        intent.setFlags(131072);
        // PML requests report back under their own request code
        if (!str.equals("PML")) {
            // Types other than "PML" use request code 1001. A null type would throw at the equals
            // call above.
            fragment.startActivityForResult(intent, 1001);
        } else {
            fragment.startActivityForResult(intent, 1200);
        }
    }
}
