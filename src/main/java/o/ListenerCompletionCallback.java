/*
 * Casts the response to ParallelJoin$JoinSubscriptionDelayError and calls
 * MediaBrowserCompat$MediaItem on the screen. It then shows a dialog on the screen's activity with
 * ErrorMessages.format of the code and message, passing true as the last argument.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class ListenerCompletionCallback implements ResponseHandler {
    private RequestOutcomeScreen listener;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        ParallelJoin$JoinSubscriptionDelayError joinSubscriptionDelayError = (ParallelJoin$JoinSubscriptionDelayError)paramITodoView;
        listener.MediaBrowserCompat$MediaItem();
        FragmentActivity onNestedPreScroll1 = listener.getActivity();
        ErrorMessages zipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(onNestedPreScroll1, "", ErrorMessages.format(joinSubscriptionDelayError.code, joinSubscriptionDelayError.message), true);
    }

    public ListenerCompletionCallback(RequestOutcomeScreen screen) {
        listener = screen;
    }
}
