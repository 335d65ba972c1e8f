package o;

public final class ResultConsumer implements io.reactivex.functions.Consumer {
    private OverviewFragment fragment;
    private String key;

    public ResultConsumer(OverviewFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public final void accept(Object value) {
        OverviewFragment fragment = this.fragment;
        String key = this.key;
        StatusResponse response = (StatusResponse) value;
        // The count rises before dispatch, so every received response counts whatever its outcome.
        fragment.responseCount++;
        // The callbacks are positional. The key travels with the result and success callbacks
        // unchanged.
        ResponseHandler.INSTANCE.handle(response, new StatusResultCallback(fragment, key), new IntentNavigationCallback(fragment), new SuccessCallback(fragment, key));
    }
}
