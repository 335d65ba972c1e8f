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
        SingleUnsubscribeOn signInAgainAction = new SignInOrAlertSignInAgainAction(observableJust);
        ErrorCallback connectivityErrorCallback = new SignInOrAlertConnectivityErrorCallback(observableJust);
        // Errors that read.write accepts take the SignInOrAlertSignInAgainAction path
        // with no connectivity alert. Every other error shows the fixed alert and is forwarded.
        // Both handlers are built on each call, but only one runs.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            signInAgainAction.run();
        } else {
            connectivityErrorCallback.onError(th);
        }
    }
}
