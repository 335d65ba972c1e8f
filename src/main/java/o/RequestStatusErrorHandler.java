/*
 * Error callback for one keyed request of RequestFragment. It reports the error through
 * write.write and stores the fragment's error status under the key. It then bumps completedCount
 * and calls checkCompleted.
 */
package o;

public final class RequestStatusErrorHandler implements ErrorCallback {
    private String key;
    private RequestFragment fragment;

    @Override
    public final void onError(Throwable error) {
        final RequestFragment requestFragment = fragment;
        String statusKey = key;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(requestFragment, error);
        requestFragment.setStatus(statusKey, requestFragment.getErrorStatus());
        // Failures are counted too, so the completion check can still be reached when requests
        // fail.
        requestFragment.completedCount++;
        requestFragment.checkCompleted();
    }

    public RequestStatusErrorHandler(RequestFragment requestFragment, String statusKey) {
        fragment = requestFragment;
        key = statusKey;
    }
}
