package o;

public final class ErrorMessageHandler implements ErrorCallback {
    private ParentHolderTwo holder;

    @Override
    public final void onError(Throwable error) {
        this.holder.val$IconCompatParcelizer.progressOverlay.setVisibility(8);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(this.holder, error);
        AppUtils.showDialog(this.holder.val$IconCompatParcelizer.getActivity(), "", this.holder.val$IconCompatParcelizer.getString(2131886652), true);
    }

    public ErrorMessageHandler(ParentHolderTwo parentHolderTwo) {
        this.holder = parentHolderTwo;
    }
}
