/*
 * Reply consumer that casts the value to drainSync and passes it to
 * ResponseHandler.INSTANCE.handle with three handlers, each built from the same assertOf host.
 */
package o;

public final class ResourceSingleObserver implements io.reactivex.functions.Consumer {
    private assertOf write;

    public ResourceSingleObserver(assertOf host) {
        this.write = host;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        assertOf host = this.write;
        ResponseHandler.INSTANCE.handle((drainSync) value, new onCompleteNoSubscription(host), new SafeObserver(host), new DisposableObserver(host));
    }
}
