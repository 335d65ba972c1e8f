package o;

import androidx.fragment.app.Fragment;

public final class ObservableMergeWithSingle implements ErrorCallback {
    private Fragment supplier;

    @Override
    public final void onError(Throwable throwable) {
        Fragment fragment = this.supplier;
        DialogUtils.read();
        // The dialog is shown before the back press, and the error is passed on only after it.
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(2131886652), true);
        fragment.getActivity().onBackPressed();
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, throwable);
    }

    public ObservableMergeWithSingle(Fragment supplier) {
        this.supplier = supplier;
    }
}
