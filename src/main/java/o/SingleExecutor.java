package o;

/**
 * Runs broadcast work off the main thread; PendingFinisher ends the broadcast when that work is done.
 */
final class SingleExecutor {
}
