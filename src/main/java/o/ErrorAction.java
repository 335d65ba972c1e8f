package o;

public final class ErrorAction implements ErrorCallback {
    private ImmunisationRecordsFragment activity;

    public ErrorAction(ImmunisationRecordsFragment immunisationRecordsFragment) {
        this.activity = immunisationRecordsFragment;
    }

    @Override
    public final void onError(Throwable th) {
        ImmunisationRecordsFragment immunisationRecordsFragment = this.activity;
        // Reports the error before the user sees the message; 8 hides the progress view
        // (View.GONE).
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(immunisationRecordsFragment, th);
        AppUtils.hideProgress();
        AppUtils.showDialog(immunisationRecordsFragment.getActivity(), "", immunisationRecordsFragment.getString(2131886652), true);
        immunisationRecordsFragment.progressLayout.setVisibility(8);
    }
}
