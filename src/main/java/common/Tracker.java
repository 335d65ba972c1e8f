package common;

/**
 * The tracker TrackerHolder hands out.
 */
public interface Tracker {
}
