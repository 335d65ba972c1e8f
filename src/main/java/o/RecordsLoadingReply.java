package o;

/**
 * A web API reply that tells whether the records are still loading (RecordsLoadingStateHandler shows or hides the
 * screen's loading view by it).
 */
public class RecordsLoadingReply extends ParallelFilterTry {
    public boolean loading;
}
