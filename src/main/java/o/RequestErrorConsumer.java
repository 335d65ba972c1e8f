/*
 * RxJava error consumer built from either a FragmentActivity or a Fragment, which routes each
 * error by the read.write(error) check. The activity form uses PmlUpdateCheckSessionExpiredAction
 * and RequestErrorHandler; the fragment form uses RequestReauthAction and RequestErrorCallback.
 */
package o;

public final class RequestErrorConsumer implements io.reactivex.functions.Consumer {
    private androidx.fragment.app.Fragment fragment;

    @Override
    public final void accept(Object obj) {
        // Each constructor sets only one field, so a non-null activity selects this branch, and
        // the fragment branch runs only for the Fragment constructor.
        if (this.activity != null) {
            Throwable error = (Throwable) obj;
            androidx.fragment.app.FragmentActivity activity = this.activity;
            SingleUnsubscribeOn retryAction = new PmlUpdateCheckSessionExpiredAction(activity);
            ErrorCallback finalErrorAction = new RequestErrorHandler(activity);

            if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
                retryAction.run();
                // These returns keep the fragment branch from running after the activity branch.
                return;
            }

            finalErrorAction.onError(error);
            return;
        }
        androidx.fragment.app.Fragment requestFragment = fragment;
        Throwable error = (Throwable) obj;
        SingleUnsubscribeOn action = new app.RequestReauthAction(requestFragment);
        ErrorCallback handler = new app.RequestErrorCallback(requestFragment);
        // Exactly one path runs: session expiry goes to RequestReauthAction, and any other error
        // goes to RequestErrorCallback.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(error)) {
            action.run();
        } else {
            handler.onError(error);
        }
    }

    public RequestErrorConsumer(androidx.fragment.app.Fragment requestFragment) {
        fragment = requestFragment;
    }

    /**
     * Declared after the methods but still an ordinary instance field; it stays null when the
     * Fragment constructor was used.
     */
    private androidx.fragment.app.FragmentActivity activity;

    public RequestErrorConsumer(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }
}
