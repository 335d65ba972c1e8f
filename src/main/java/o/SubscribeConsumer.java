package o;

public final class SubscribeConsumer implements io.reactivex.functions.Consumer {
    private FinancialConsentFragment headers;

    @Override
    public final void accept(Object obj) {
        FinancialConsentFragment fragment = this.headers;
        // Same routing as ConsentLoadResponseConsumer, but for a general ApiResponse instead of a
        // SubmitResponse.
        ResponseHandler.INSTANCE.handle((ApiResponse) obj, new FormResponseSuccessCallback(fragment), new ConsentFailureCallback(fragment), new RedzoneSessionExpiredAction(fragment));
    }

    public SubscribeConsumer(FinancialConsentFragment fragment) {
        this.headers = fragment;
    }
}
