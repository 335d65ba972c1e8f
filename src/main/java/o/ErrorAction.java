/*
 * Reports a failure to the user as a generic error dialog, with the constructor used choosing the
 * branch. With a fragment and a stored throwable, onError hands that stored throwable, not its
 * argument, to the write.write hook. With the records fragment, it hands over the argument instead
 * and also hides the progress layout.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class ErrorAction implements ErrorCallback {
    private ImmunisationRecordsFragment activity;

    public ErrorAction(ImmunisationRecordsFragment immunisationRecordsFragment) {
        this.activity = immunisationRecordsFragment;
    }

    @Override
    public final void onError(Throwable th) {
        // A non-null owner means the two-argument constructor was used.
        if (this.owner != null) {
            FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(owner, error);
            AppUtils.hideProgress();
            AppUtils.showDialog(owner.getActivity(), "",
                    owner.getString(R.string.common_generic_error), true);
            return;
        }
        ImmunisationRecordsFragment immunisationRecordsFragment = this.activity;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(immunisationRecordsFragment, th);
        DialogUtils.hideProgress();
        AppUtils.showDialog(immunisationRecordsFragment.getActivity(), "", immunisationRecordsFragment.getString(R.string.common_generic_error), true);
        // Visibility 8 is View.GONE, so the layout also stops taking space.
        immunisationRecordsFragment.progressLayout.setVisibility(8);
    }

    private androidx.fragment.app.Fragment owner;

    private Throwable error;

    public ErrorAction(androidx.fragment.app.Fragment noNoticeDialogFragment, Throwable error) {
        super();
        this.owner = noNoticeDialogFragment;
        this.error = error;
    }
}
