/*
 * Consumes each DispatchResult by passing it to ResponseHandler.INSTANCE along with three handler
 * objects, each built from the stored holder and info. The UnicastSubject handler also receives
 * the result itself.
 */
package o;

import io.reactivex.functions.Consumer;

public final class DispatchResultConsumer implements Consumer {

    private DispatchRequestDisposableHolder first;
    private SerializedSubscriber.Info second;

    public DispatchResultConsumer(DispatchRequestDisposableHolder exception,
                           SerializedSubscriber.Info info) {
        this.first = exception;
        this.second = info;
    }

    @Override
    public final void accept(Object t) {
        DispatchRequestDisposableHolder exception = this.first;
        SerializedSubscriber.Info info = this.second;
        // New handler objects are created for each emitted value, and the value must be a
        // DispatchResult or the cast throws.
        ResponseHandler.INSTANCE.handle(
                (DispatchResult) t,
                new UnicastSubject(exception, (DispatchResult) t, info),
                new FilterErrorCodeHandler(exception, info),
                new SafeSubscriber(exception, info));

    }


}
