package o;

import app.DialogHelper;

public final class ObservableFlatMapMaybe$FlatMapMaybeObserver implements SingleUnsubscribeOn {
    private ObservableJust write;

    public ObservableFlatMapMaybe$FlatMapMaybeObserver(ObservableJust observableJust) {
        this.write = observableJust;
    }

    @Override
    public final void run() {
        ObservableJust observableJust = this.write;
        DialogHelper.dismissProgress();
        // The activity is passed as both of the first two arguments, with null as the third.
        ObservableDoFinally$DoFinallyObserver.MediaBrowserCompat$CustomActionResultReceiver().handle(observableJust, observableJust, null);
    }
}
