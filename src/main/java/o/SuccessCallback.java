/*
 * Response handler with two modes, chosen by the constructor used. An Activity gets a dialog with
 * the reply's formatted code and message. A fragment gets its request ended and the StatusResponse
 * shown under the key.
 */
package o;

public final class SuccessCallback implements ResponseHandler<BaseResponse> {
    private String key;
    private OverviewFragment fragment;

    public SuccessCallback(OverviewFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void apply(BaseResponse response) {
        // The Activity constructor leaves fragment and key null, and the fragment constructor
        // leaves activity null, so this null test picks the mode.
        if (this.activity != null) {
            // The result's code and message are read as on any reply.
            ParallelFilterTry parallelFromPublisher = response;
            AppUtils.hideProgress();
            ErrorMessages zipIterable = ErrorMessages.INSTANCE;

            AppUtils.showDialog(activity, "", ErrorMessages.format(parallelFromPublisher.code, parallelFromPublisher.message), true);
            return;
        }
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        StatusResponse statusResponse = (StatusResponse) response;
        fragment.onRequestFinished();
        fragment.showResult(key, statusResponse);
    }

    private android.app.Activity activity;

    public SuccessCallback(android.app.Activity paramonStream) {
        activity = paramonStream;
    }
}
