package o;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    private final String key;
    private final RequestOwner owner;

    public ResultConsumer(RequestOwner owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        RequestOwner owner = this.owner;
        String key = this.key;
        // Each result builds new success, error and completion handlers bound to owner. Only the
        // completion handler receives the key. A value that is not an ApiResult fails the cast.
        ResponseHandler.INSTANCE.handle((ApiResult) obj, new TriggerSuccessHandler(owner), new TriggerErrorHandler(owner), new TriggerCompletionHandler(owner, key));
    }
}
