package common;

/**
 * The tracker in place until another is set: it tracks nothing.
 */
final class DefaultTracker implements Tracker {
}
