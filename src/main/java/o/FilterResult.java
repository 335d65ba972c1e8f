package o;

/**
 * Reply that DisposableSubscriber handles: only the status part (code and message) is read.
 */
public class FilterResult extends ParallelFilterTry {
}
