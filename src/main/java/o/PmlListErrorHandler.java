package o;

import app.PmlLatestFragment;

import androidx.fragment.app.Fragment;

public final class PmlListErrorHandler implements ErrorCallback {
    private PmlLatestFragment fragment;

    @Override
    public final void onError(Throwable error) {
        // The error is reported first, then a generic string resource is shown whatever the error
        // was.
        Fragment pmlListFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(pmlListFragment, error);
        DialogUtils.getInstance();
        AppUtils.showDialog(pmlListFragment.getActivity(), "", pmlListFragment.getString(2131886652), true);
    }

    public PmlListErrorHandler(PmlLatestFragment fragment) {
        this.fragment = fragment;
    }
}
