package o;

public final class FailureHandler implements ErrorCallback {
    private ParentHolderFour holder;

    @Override
    public final void onError(Throwable error) {
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        this.holder.screen.progressOverlay.setVisibility(8);
        AppUtils.showDialog(this.holder.screen.getActivity(), "", this.holder.screen.getString(2131886652), true);
    }

    public FailureHandler(ParentHolderFour parentHolderFour) {
        this.holder = parentHolderFour;
    }
}
