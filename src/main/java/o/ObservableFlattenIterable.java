package o;


public final class ObservableFlattenIterable implements SingleUnsubscribeOn {
    private ObservableLastSingle read;

    public ObservableFlattenIterable(ObservableLastSingle observableLastSingle) {
        this.read = observableLastSingle;
    }

    @Override
    public final void run() {
        ObservableLastSingle observableLastSingle = this.read;
        AppUtils.hideProgress();
        // Same hand-off as ObservableFlatMapMaybe$FlatMapMaybeObserver. The view the other
        // ObservableLastSingle handlers hide is left as it is.
        AuthRunnerProvider.getAuthRunner().launchFragment(observableLastSingle, observableLastSingle, null);
    }
}
