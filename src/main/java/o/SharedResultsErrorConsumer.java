package o;

import io.reactivex.functions.Consumer;

public final class SharedResultsErrorConsumer implements Consumer {
    private app.BaseActivity IconCompatParcelizer;

    public SharedResultsErrorConsumer(app.BaseActivity observableLastSingle) {
        this.IconCompatParcelizer = observableLastSingle;
    }

    @Override
    public final void accept(Object obj) {
        app.BaseActivity observableLastSingle = this.IconCompatParcelizer;
        Throwable th = (Throwable) obj;
        SingleUnsubscribeOn signInAgainAction = new ActivitySignInAgainAction(observableLastSingle);
        ErrorCallback connectivityErrorCallback = new SharedResultsConnectivityErrorCallback(observableLastSingle);
        // Errors that read.write accepts go to ActivitySignInAgainAction, which shows no alert.
        // All others get the connectivity alert and are forwarded with the activity. Only one of
        // the two handlers built above runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            signInAgainAction.run();
        } else {
            connectivityErrorCallback.onError(th);
        }
    }
}
