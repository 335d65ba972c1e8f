/* Stand-in for the social SDK's graph request (the SDK is not in the build) whose upload progress o.ProgressTracker reports: it holds the request's callback, which may be one that also takes progress. */
package o;

public class TransferSource {
    public Callback callback;

    public interface Callback {
    }

    // A callback that is also told how far the upload has got.
    public interface ProgressCallback extends Callback {
    }
}
