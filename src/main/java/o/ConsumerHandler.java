/*
 * Handles a failed request for ChildRecordsActivity. The error and the held activity go to
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write, and then a fixed
 * connectivity apology is shown in a dialog with an empty title.
 */
package o;

public final class ConsumerHandler implements ErrorCallback {
    private ChildRecordsActivity actions;

    @Override
    public final void onError(Throwable error) {
        final ChildRecordsActivity actions = this.actions;

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(actions, error);
        Utils.showDialog(actions, "", "We are experiencing connectivity issues. We apologise for any inconvenience caused.\nPlease try again later.");
    }

    public ConsumerHandler(ChildRecordsActivity activity) {
        actions = activity;
    }
}
