package o;

/**
 * A web API response with nothing beyond the status part: its handler shows the server's code and
 * message (ListenerCompletionCallback).
 */
public class ParallelJoin$JoinSubscriptionDelayError extends ParallelFilterTry {
}
