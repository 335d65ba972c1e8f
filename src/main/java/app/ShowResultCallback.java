/*
 * Handles an ApiResult for a fragment: hides the loading indicator, then shows a dialog on the
 * fragment's activity with text built from the result's code and message by ErrorMessages.format.
 */
package app;

import o.ResponseHandler;

import androidx.fragment.app.Fragment;
import o.UiHelper;

public final class ShowResultCallback implements ResponseHandler<o.ApiResult> {
    private Fragment fragment;

    public ShowResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(o.ApiResult filterResult) {
        Fragment contentFragment = this.fragment;
        UiHelper.hideLoading();
        o.AppUtils.showDialog(contentFragment.getActivity(), "", o.ErrorMessages.format(filterResult.code, filterResult.message), true);
    }
}
