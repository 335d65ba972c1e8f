/*
 * Action that hides the loading indicator, then relaunches the given fragment through the auth
 * runner, passing it as both targets.
 */
package o;

public final class ReloadAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment task;

    public ReloadAction(androidx.fragment.app.Fragment task) {
        this.task = task;
    }

    @Override
    public final void run() {
        UiUtils.hideLoading();
        AuthRunnerProvider.getAuthRunner().launchFragment(this.task, this.task, null);
    }
}
