/*
 * Holds a fragment and, when run, passes it as both first arguments to the auth runner's
 * launchFragment, with null last.
 */
package o;

public final class ActionTrampoline implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment actions;

    public ActionTrampoline(androidx.fragment.app.Fragment actionHost) {
        actions = actionHost;
    }

    @Override
    public final void run() {
        AuthRunnerProvider.getAuthRunner().launchFragment(this.actions, this.actions, null);
    }
}
