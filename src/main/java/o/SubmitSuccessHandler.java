/*
 * Finishes a successful submission: it hides loading, shows the formatted result message, flags
 * the host for refresh, marks the host activity's result and starts SingpassLoginActivity for a
 * result.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class SubmitSuccessHandler implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;

    public SubmitSuccessHandler(RequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResult apiResult) {
        RequestFragment fragment = this.fragment;
        ApiResult result = (ApiResult) apiResult;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message));
        UiUtils.setRefreshNeeded(fragment.getHostContext(), true);
        fragment.loadingView.setVisibility(8);
        // -1 is Activity.RESULT_OK, set before the sign-in screen is started with request code
        // 1001.
        fragment.getHostActivity().setResult(-1);
        fragment.startActivityForResult(new Intent(fragment.getContext(), SingpassLoginActivity.class), 1001);
    }
}
