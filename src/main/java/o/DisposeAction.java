/*
 * One action with two roles, chosen by the constructor used. Built with a subscriber, run stops
 * that subscriber's controller and disposes its subscription. Built with the records fragment, run
 * hides the progress indicators and launches a fragment through the auth runner.
 */
package o;

public final class DisposeAction implements SingleUnsubscribeOn {
    private ImmunisationRecordsFragment activity;

    public DisposeAction(ImmunisationRecordsFragment immunisationRecordsFragment) {
        this.activity = immunisationRecordsFragment;
    }

    @Override
    public final void run() {
        // The subscriber field decides the branch, and the fragment constructor leaves it null.
        if (this.subscriber != null) {
            DefaultSubscriber defaultSubscriber = this.subscriber;
            defaultSubscriber.controller.stop();
            defaultSubscriber.disposable.dispose();
            return;
        }
        ImmunisationRecordsFragment immunisationRecordsFragment = this.activity;
        AppUtils.hideProgress();
        immunisationRecordsFragment.progressBar.setVisibility(8);
        AuthRunnerProvider.getAuthRunner().launchFragment(immunisationRecordsFragment, immunisationRecordsFragment, null);
    }

    private DefaultSubscriber subscriber;

    public DisposeAction(DefaultSubscriber defaultSubscriber) {
        this.subscriber = defaultSubscriber;
    }
}
