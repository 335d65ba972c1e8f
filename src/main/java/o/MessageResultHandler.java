/*
 * Handles an ApiResult by hiding the loading indicator, showing its code and message through
 * ErrorMessages.format in a dialog, and hiding the fragment's loading view; unlike
 * SubmitSuccessHandler, it sets no result and starts nothing.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class MessageResultHandler implements ResponseHandler<ApiResult> {
    private RequestFragment fragment;

    public MessageResultHandler(RequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(ApiResult apiResult) {
        RequestFragment fragment = this.fragment;
        ApiResult result = (ApiResult) apiResult;
        UiUtils.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages formatter = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(result.code, result.message), true);
        fragment.loadingView.setVisibility(8);
    }
}
