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
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        StatusResponse statusResponse = (StatusResponse) response;
        // The request is marked finished before showResult, and the key passes through unchanged.
        fragment.onRequestFinished();
        fragment.showResult(key, statusResponse);
    }
}
