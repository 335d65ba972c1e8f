package o;

/**
 * Receives MediaSource items one at a time, and events with a long time.
 */
interface MediaCallback {
    void onItem(MediaSource.MediaItem mediaItem);

    boolean onEvent(long time, MediaSource.Event event);
}
