package o;

/**
 * A source of media items and timed events, which it hands to a MediaCallback. No caller reads a
 * member of an item or event.
 */
interface MediaSource {
    interface MediaItem {
    }

    interface Event {
    }
}
