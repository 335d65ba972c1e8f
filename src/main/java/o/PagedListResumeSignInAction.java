/*
 * Calls AppUtils.hideProgress(), then hands the held activity twice, with null, to the auth
 * runner's resumeActivity; PagedListErrorConsumer runs it for errors the checker accepts.
 */
package o;

public final class PagedListResumeSignInAction implements SingleUnsubscribeOn {
    private ObservableJoin$JoinDisposable disposable;

    public PagedListResumeSignInAction(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        ObservableJoin$JoinDisposable disposable = this.disposable;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().resumeActivity(disposable, disposable, null);
    }
}
