/*
 * A Callable that readies the owner's service and then returns the backend's query for the
 * listener's key, slot and value captured at construction.
 */
package app;

import java.util.concurrent.Callable;

final class ListenerQueryTask implements Callable {

    private final ServiceClient owner;
    private final ListenerRecord listener;
    private final String slot;
    private final String value;

    ListenerQueryTask(ServiceClient owner, ListenerRecord listener, String slot, String value) {
        this.owner = owner;
        this.listener = listener;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public final Object call() throws Exception {
        // Readiness comes first, so the query runs only after ensureReady returns. Exceptions from
        // either call leave call() unchanged.
        owner.service.ensureReady();
        return owner.service.backend().query(listener.key, slot, value);
    }

}
