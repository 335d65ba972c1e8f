/*
 * A Runnable that readies the owner's service and then registers the captured listener with it, in
 * that order, on whichever thread runs it.
 */
package app;

final class ListenerTask implements Runnable {

    private final ServiceClient owner;
    private final ListenerRecord listener;

    ListenerTask(ServiceClient owner, ListenerRecord listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.service.ensureReady();
        owner.service.register(listener);
    }

}
