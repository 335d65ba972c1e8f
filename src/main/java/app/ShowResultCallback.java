package app;

import o.ResponseHandler;

import androidx.fragment.app.Fragment;

public final class ShowResultCallback implements ResponseHandler<o.ApiResult> {
    private Fragment fragment;

    public ShowResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(o.ApiResult filterResult) {
        Fragment contentFragment = this.fragment;
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(contentFragment.getActivity(), "", o.ErrorMessages.format(filterResult.code, filterResult.message), true);
    }
}
