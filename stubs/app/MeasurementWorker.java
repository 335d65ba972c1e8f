/* Stand-in for the measurement SDK's worker (the SDK is not in the build): the local store and the listeners registered with it; ensureReady has nothing to start. */
package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementWorker {
    private final MeasurementBackend backend = new MeasurementBackend();
    private final List<ListenerRecord> listeners = new CopyOnWriteArrayList<>();

    public void ensureReady() {
    }

    public MeasurementBackend backend() {
        return backend;
    }

    public void register(ListenerRecord listener) {
        listeners.add(listener);
    }
}
