/*
 * Casts each emitted item to DataResponse and passes it to ResponseHandler.INSTANCE.handle with
 * three fresh handlers bound to the owning HomeActivity; the list handler also keeps that payload.
 */
package o;

import io.reactivex.functions.Consumer;

public final class DataConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        final DataResponse payload = (DataResponse) obj;
        ResponseHandler.INSTANCE.handle(payload,
                new ListResultHandler($self_ref, payload),
                new HomeSuccessHandler($self_ref),
                new ResultHandler($self_ref));
    }

    public DataConsumer(HomeActivity owner) {
        $self_ref = owner;
    }

    private HomeActivity $self_ref;
}
