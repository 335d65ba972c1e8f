package app;

import o.ResponseHandler;

import androidx.fragment.app.Fragment;

public final class ShowResultCallback implements ResponseHandler<FilterResult> {
    private ContentFragment fragment;

    public ShowResultCallback(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(FilterResult filterResult) {
        Fragment contentFragment = this.fragment;
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(contentFragment.getActivity(), "", ResultFormatter.format(filterResult.primary, filterResult.secondary), true);
    }
}
