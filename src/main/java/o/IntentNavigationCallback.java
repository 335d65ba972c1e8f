package o;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;

/**
 * Shows the server error and marks the host activity's error state and result. Then it opens
 * SingpassLoginActivity (the sign-in).
 */
public final class IntentNavigationCallback implements ResponseHandler<BaseResponse> {
    private OverviewFragment fragment;

    public IntentNavigationCallback(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        OverviewFragment fragment = this.fragment;
        BaseResponse errorResponse = (StatusResponse) response;
        fragment.onRequestFinished();
        FragmentActivity hostActivity = fragment.getActivity();
        AppUtils.showDialog(hostActivity, "", ErrorMessages.format(errorResponse.code, errorResponse.message));
        CommonUtils.setErrorState(fragment.getHostActivity(), true);
        // -1 is Activity.RESULT_OK, set on the host before the redirect starts.
        fragment.getHostActivity().setResult(-1);
        Intent intent = new Intent(fragment.getActivity(), SingpassLoginActivity.class);
        // Bring an existing instance of the activity to the front
        intent.setFlags(131072);
        // Started from the fragment, so the result for request code 1001 comes back to the
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1001);
    }
}
