/*
 * Forwards each emitted value, cast to StateEvent, to ResponseHandler.INSTANCE along with success,
 * error and loading actions that all wrap the same EventTarget.
 */
package o;

public final class CertificateConsumer implements io.reactivex.functions.Consumer {
    private EventTarget decoder;

    public CertificateConsumer(EventTarget decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void accept(Object v) {
        ResponseHandler.INSTANCE.handle((StateEvent) v, new SuccessAction(this.decoder), new ErrorAction(this.decoder), new LoadingAction(this.decoder));
    }
}
