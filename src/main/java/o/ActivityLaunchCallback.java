package o;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;

public final class ActivityLaunchCallback implements ResponseHandler {
    private newWebSocketStreams streams;

    @Override
    public final void apply(ParallelFilterTry paramITodoView) {
        // The result must be a SingleDoOnDispose$DoOnDisposeObserver, or the cast throws.
        SingleDoOnDispose$DoOnDisposeObserver doOnDisposeObserver = (SingleDoOnDispose$DoOnDisposeObserver)paramITodoView;
        AppUtils.hideProgress();
        FragmentActivity onNestedPreScroll1 = streams.getActivity();
        ErrorMessages zipIterable = ErrorMessages.INSTANCE;
        AppUtils.showDialog(onNestedPreScroll1, "", ErrorMessages.format(doOnDisposeObserver.code, doOnDisposeObserver.message));
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(streams.getActivity(), true);
        Intent intent = new Intent(streams.getActivity(), encodedFragment.class);
        // 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT.
        intent.setFlags(131072);
        // The result comes back with code 1002. SessionExpiredCallback uses 1001 for the same
        // activity.
        streams.startActivityForResult(intent, 1002);
    }

    public ActivityLaunchCallback(newWebSocketStreams paramnewWebSocketStreams) {
        streams = paramnewWebSocketStreams;
    }
}
