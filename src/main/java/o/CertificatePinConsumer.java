/*
 * Rx consumer that casts each emitted item to WorkerResult and hands it to ResponseHandler with
 * three callbacks, each built around the same presenter.
 */
package o;

public final class CertificatePinConsumer implements io.reactivex.functions.Consumer {
    private Presenter presenter;

    public CertificatePinConsumer(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        Presenter presenter = this.presenter;
        ResponseHandler.INSTANCE.handle((WorkerResult) obj, new DoorCallback(presenter), new NetworkDataCallback(presenter), new FailureCallback(presenter));
    }
}
