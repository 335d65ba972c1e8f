/*
 * When run, it hides the progress indicator and asks the auth runner to resume the stored
 * fragment, passing it as both of the first two arguments and null as the third.
 */
package o;

public final class ClearAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment processor;

    public ClearAction(androidx.fragment.app.Fragment flowableProcessor) {
        this.processor = flowableProcessor;
    }

    @Override
    public final void run() {
        androidx.fragment.app.Fragment flowableProcessor = this.processor;
        AlertHelper.hideProgress();
        AuthRunnerProvider.getAuthRunner().resumeFragment(flowableProcessor, flowableProcessor, null);
    }
}
