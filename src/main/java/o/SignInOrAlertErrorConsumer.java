package o;

import io.reactivex.functions.Consumer;

public final class SignInOrAlertErrorConsumer implements Consumer {
    private app.BaseActivity MediaBrowserCompat$CustomActionResultReceiver;

    public SignInOrAlertErrorConsumer(app.BaseActivity observableJust) {
        this.MediaBrowserCompat$CustomActionResultReceiver = observableJust;
    }

    @Override
    public final void accept(Object obj) {
        app.BaseActivity observableJust = this.MediaBrowserCompat$CustomActionResultReceiver;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn observableFlatMapMaybe$FlatMapMaybeObserver = new ObservableFlatMapMaybe$FlatMapMaybeObserver(observableJust);
        ErrorCallback observableFlatMapCompletableCompletable$FlatMapCompletableMainObserver$InnerObserver = new ObservableFlatMapCompletableCompletable$FlatMapCompletableMainObserver$InnerObserver(observableJust);
        // Errors that read.write accepts take the ObservableFlatMapMaybe$FlatMapMaybeObserver path
        // with no connectivity alert. Every other error shows the fixed alert and is forwarded.
        // Both handlers are built on each call, but only one runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            observableFlatMapMaybe$FlatMapMaybeObserver.run();
        } else {
            observableFlatMapCompletableCompletable$FlatMapCompletableMainObserver$InnerObserver.onError(th);
        }
    }
}
