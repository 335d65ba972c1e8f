package o;

public final class ListenerCompletionCallback implements SingleZipArray$SingletonArrayFunc {
    private Http2Connection$Listener listener;

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(ParallelFilterTry paramITodoView) {
        // The result must be a ParallelJoin$JoinSubscriptionDelayError, or the cast throws.
        ParallelJoin$JoinSubscriptionDelayError joinSubscriptionDelayError = (ParallelJoin$JoinSubscriptionDelayError)paramITodoView;
        listener.MediaBrowserCompat$MediaItem();
        onNestedPreScroll onNestedPreScroll1 = listener.ParcelableVolumeInfo();
        SingleZipIterable zipIterable = SingleZipIterable.read;
        // Passes an empty string and a text built from two fields of the result.
        deleteContents.MediaBrowserCompat$CustomActionResultReceiver(onNestedPreScroll1, "", SingleZipIterable.write(joinSubscriptionDelayError.MediaBrowserCompat$ItemReceiver, joinSubscriptionDelayError.MediaMetadataCompat), true);
    }

    public ListenerCompletionCallback(Http2Connection$Listener paramHttp2Connection$Listener) {
        listener = paramHttp2Connection$Listener;
    }
}
