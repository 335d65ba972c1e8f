package o;

public final class ObservableGroupJoin$GroupJoinDisposable implements SingleUnsubscribeOn {
    private ObservableJoin$JoinDisposable disposable;

    public ObservableGroupJoin$GroupJoinDisposable(ObservableJoin$JoinDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        ObservableJoin$JoinDisposable disposable = this.disposable;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().resumeActivity(disposable, disposable, null);
    }
}
