package o;

public final class SubscribeConsumer implements io.reactivex.functions.Consumer {
    private RedzoneFormFragment headers;

    @Override
    public final void accept(Object obj) {
        RedzoneFormFragment fragment = this.headers;
        // Same routing as FormSubmitConsumer, but for a general ApiResponse instead of a
        // SubmitResponse.
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new FormResponseSuccessCallback(fragment), new FormResponseFailureCallback(fragment), new FormResponseSessionCallback(fragment));
    }

    public SubscribeConsumer(RedzoneFormFragment fragment) {
        this.headers = fragment;
    }
}
