/*
 * Gathers one connection result per Google API and merges them into a single Task. The constructor
 * seeds a map with each API's key and sets the pending count. onResult records each reported
 * result and message. When the count reaches zero, it either completes the task with the message
 * map or fails it with an AvailabilityException built from the result map.
 */
package o;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class AvailabilityCollector {
    private boolean hasErrors = false;
    private int pendingCount;
    private final TaskCompletionSource<Map<zai<?>, String>> taskCompleter = new TaskCompletionSource();
    /**
     * A key maps to null until its result is reported.
     */
    private final ArrayMap<zai<?>, ConnectionResult> results = new ArrayMap();
    private final ArrayMap<zai<?>, String> errorMessages = new ArrayMap();

    public AvailabilityCollector(Iterable<? extends GoogleApi<?>> apis) {
        for (GoogleApi<?> api : apis) {
            this.results.put(api.zak(), null);
        }
        // The count is of distinct keys, not of APIs. For example, three APIs that share two keys
        // expect two reports.
        this.pendingCount = this.results.keySet().size();
    }

    public final Set<zai<?>> getKeys() {
        return this.results.keySet();
    }

    public final Task<Map<zai<?>, String>> getTask() {
        return this.taskCompleter.getTask();
    }

    // Completes the task once every key has reported; fails it if any result was unsuccessful.
    public final void onResult(zai<?> key, ConnectionResult result, String value) {
        this.results.put(key, result);
        this.errorMessages.put(key, value);
        // Every call decrements, whatever the key. The task is settled only on the call that
        // brings the count to exactly zero.
        this.pendingCount--;
        if (!result.isSuccess()) {
            // The flag is sticky: one unsuccessful result fails the whole batch, even if every
            // later result succeeds.
            this.hasErrors = true;
        }
        if (this.pendingCount == 0) {
            if (this.hasErrors) {
                // The exception carries the full result map, successes included, and not the
                // message map.
                this.taskCompleter.setException(new AvailabilityException(this.results));
                return;
            }
            this.taskCompleter.setResult(this.errorMessages);
        }
    }
}
