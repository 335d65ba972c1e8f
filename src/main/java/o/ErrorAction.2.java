package o;

public final class ErrorAction implements ErrorHandler {
    private NoNoticeDialogFragment owner;

    private Throwable error;

    @Override
    public final void onError(Throwable throwable) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(owner, error);
        // Progress is hidden first. The alert uses the same string resource as the no-record case
        // in NotificationClickAction.
        AppUtils.hideProgress();
        AppUtils.showDialog(owner.getActivity(), "",
                owner.getString(2131886652), true);
    }

    public ErrorAction(NoNoticeDialogFragment noNoticeDialogFragment, Throwable error) {
        super();
        this.owner = noNoticeDialogFragment;
        this.error = error;
    }
}
