package o;

public final class ObservableIgnoreElements implements SingleUnsubscribeOn {
    private ObservableLift lift;

    public ObservableIgnoreElements(ObservableLift lift) {
        this.lift = lift;
    }

    @Override
    public final void run() {
        ObservableLift lift = this.lift;
        AppUtils.hideProgress();
        AuthRunnerProvider.getAuthRunner().resumeFragment(lift, lift, null);
    }
}
