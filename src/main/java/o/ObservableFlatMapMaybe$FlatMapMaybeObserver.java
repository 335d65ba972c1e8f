package o;


public final class ObservableFlatMapMaybe$FlatMapMaybeObserver implements SingleUnsubscribeOn {
    private ObservableJust write;

    public ObservableFlatMapMaybe$FlatMapMaybeObserver(ObservableJust observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void run() {
        ObservableJust observableJust = this.write;
        AppUtils.hideProgress();
        // The activity is passed as both of the first two arguments, with null as the third.
        AuthRunnerProvider.getAuthRunner().launchFragment(observableJust, observableJust, null);
    }
}
