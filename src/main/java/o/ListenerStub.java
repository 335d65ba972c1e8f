/*
 * Binder-side stub. On each subscribe call it wraps the given ResultListener in a new Receiver and
 * hands that to the subscriber held since construction.
 */
package o;

import android.os.RemoteException;

final class ListenerStub extends ServiceStub {
    private final ClientFacade.Subscriber subscriber;
    ListenerStub(ClientApi.Connection connection, ClientFacade.Subscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }

    @Override
    public final void subscribe(ResultListener listener) throws RemoteException {
        this.subscriber.subscribe(new ListenerWrappers.Receiver(listener));
    }
}
