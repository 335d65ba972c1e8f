package o;

public final class ClearAction implements SingleUnsubscribeOn {
    private FlowableProcessor processor;

    public ClearAction(FlowableProcessor flowableProcessor) {
        this.processor = flowableProcessor;
    }

    @Override
    public final void run() {
        FlowableProcessor flowableProcessor = this.processor;
        AppUtils.hideProgress();
        // Progress is hidden first. The tracker reset then gets this processor as both arguments.
        AuthRunnerProvider.getAuthRunner().resumeFragment(flowableProcessor, flowableProcessor, null);
    }
}
