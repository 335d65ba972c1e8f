/*
 * Sends an error from a host's request either to a session-expired action or to an error observer,
 * based on a shared check of the throwable.
 */
package o;

import io.reactivex.functions.Consumer;

public final class HostPmlListErrorConsumer implements Consumer {
    private Host host;

    public HostPmlListErrorConsumer(Host host2) {
        this.host = host2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Host host2 = this.host;
        Throwable th = (Throwable) obj;
        // Both handlers are built on every call, but only one of them runs.
        HostPmlListSessionExpiredAction unsubscribeOnErrorConsumer = new HostPmlListSessionExpiredAction(host2);
        HostErrorObserver myBiConsumer = new HostErrorObserver(host2);
        // If the check returns true, the action dismisses any open dialog and starts the auth
        // flow; otherwise the throwable goes to HostErrorObserver.
        if (FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.read.write(th)) {
            unsubscribeOnErrorConsumer.run();
        } else {
            myBiConsumer.onError(th);
        }
    }
}
