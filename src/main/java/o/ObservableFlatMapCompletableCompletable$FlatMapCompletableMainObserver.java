package o;


public final class ObservableFlatMapCompletableCompletable$FlatMapCompletableMainObserver implements ResponseHandler {
    private ObservableJust MediaBrowserCompat$CustomActionResultReceiver;

    public ObservableFlatMapCompletableCompletable$FlatMapCompletableMainObserver(ObservableJust observableJust) {
        this.MediaBrowserCompat$CustomActionResultReceiver = observableJust;
    }

    @Override
    public final void apply(ParallelFilterTry parallelFilterTry) {
        ObservableJust observableJust = this.MediaBrowserCompat$CustomActionResultReceiver;
        // The cast only checks the type; the two fields read below belong to ParallelFilterTry.
        // Unlike ObservableFlatMapMaybe, this handler alerts and stays on the screen.
        ParallelFilterTry parallelFilterTry2 = (ParallelRunOn) parallelFilterTry;
        AppUtils.hideProgress();
        AppUtils.showDialog(observableJust, "", ErrorMessages.format(parallelFilterTry2.code, parallelFilterTry2.message), true);
    }
}
