package o;

public final class ConsumerHandler implements ErrorCallback {
    private RecordsActivity actions;

    @Override
    public final void onError(Throwable error) {
        // Reports the error first, then shows the same connectivity message whatever the error's
        // cause.
        final RecordsActivity actions = this.actions;

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(actions, error);
        AppUtils.showDialog(actions, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConsumerHandler(RecordsActivity activity) {
        actions = activity;
    }
}
