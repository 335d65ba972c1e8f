package o;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

/**
 * Gathers one ConnectionResult and one string per API key, and settles a single task when the last
 * key reports.
 */
public final class AvailabilityCollector {
    private boolean hasErrors = false;
    private int pendingCount;
    private final TaskCompleter<Map<ConnectionKey<?>, String>> taskCompleter = new TaskCompleter();
    private final ResultMap<ConnectionKey<?>, ConnectionResult> results = new ResultMap();
    private final ResultMap<ConnectionKey<?>, String> errorMessages = new ResultMap();

    public AvailabilityCollector(Iterable<? extends HasApi<?>> apis) {
        for (HasApi<?> api : apis) {
            this.results.put(api.getKey(), null);
        }
        // The count comes from the key set after seeding. With no APIs it starts at 0, and the
        // next onResult takes it to -1, so the task is never completed here.
        this.pendingCount = this.results.keySet().size();
    }

    public final Set<ConnectionKey<?>> getKeys() {
        return this.results.keySet();
    }

    public final Task<Map<ConnectionKey<?>, String>> getTask() {
        return this.taskCompleter.getTask();
    }

    // Completes the task once every key has reported; fails it if any result was unsuccessful.
    public final void onResult(ConnectionKey<?> key, ConnectionResult result, String value) {
        this.results.put(key, result);
        this.errorMessages.put(key, value);
        this.pendingCount--;
        if (!result.isSuccess()) {
            this.hasErrors = true;
        }
        if (this.pendingCount == 0) {
            if (this.hasErrors) {
                // One failure fails the whole task, and the exception carries every key's result,
                // successes included.
                this.taskCompleter.setException(new AvailabilityException(this.results));
                return;
            }
            this.taskCompleter.setResult(this.errorMessages);
        }
    }
}
