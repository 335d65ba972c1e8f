package o;

import io.reactivex.functions.Consumer;

public final class ObservableFromArray$FromArrayDisposable implements Consumer {
    private app.BaseActivity IconCompatParcelizer;

    public ObservableFromArray$FromArrayDisposable(app.BaseActivity observableLastSingle) {
        this.IconCompatParcelizer = observableLastSingle;
    }

    @Override
    public final void accept(Object obj) {
        app.BaseActivity observableLastSingle = this.IconCompatParcelizer;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn signInAgainAction = new ActivitySignInAgainAction(observableLastSingle);
        ErrorCallback observableFlatMapSingle$FlatMapSingleObserver$InnerObserver = new ObservableFlatMapSingle$FlatMapSingleObserver$InnerObserver(observableLastSingle);
        // Errors that read.write accepts go to ActivitySignInAgainAction, which shows no alert.
        // All others get the connectivity alert and are forwarded with the activity. Only one of
        // the two handlers built above runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            signInAgainAction.run();
        } else {
            observableFlatMapSingle$FlatMapSingleObserver$InnerObserver.onError(th);
        }
    }
}
