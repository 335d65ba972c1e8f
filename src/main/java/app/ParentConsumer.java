/*
 * Rx consumer that casts each emitted item to StatusResponse and passes it to the shared
 * ResponseHandler.INSTANCE. It builds new success, failure and completion handlers for every item,
 * all around the same stored ParentHolder.
 */
package app;

import o.StatusResponse;
import o.ResponseHandler;

public final class ParentConsumer implements io.reactivex.functions.Consumer {
    private ParentHolder parentHolder;

    public ParentConsumer(ParentHolder holder) {
        parentHolder = holder;
    }

    @Override
    public final void accept(Object param) {
        ParentHolder holder = parentHolder;
        ResponseHandler.INSTANCE.handle((StatusResponse) param,
                new ParentSuccessHandler(holder), new ParentFailureHandler(holder), new ParentCompletionHandler(holder));
    }
}
