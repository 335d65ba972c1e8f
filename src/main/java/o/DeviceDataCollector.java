/*
 * Runs one task over a map from session keys to result callbacks. It first probes keys through an
 * ItemProcessor. If the probe code is nonzero, it enqueues a RetryTask carrying that code and
 * stops. Otherwise it marks the progress bar checked when one exists, then settles each key: it
 * completes the key's callbacks or enqueues a FailureTask. The TaskContext supplies the config,
 * the session and the scheduler.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class DeviceDataCollector extends TaskBase {
    final TaskContext context;
    private final Map<ServiceApi.SessionKey, ItemResult> results;

    public DeviceDataCollector(TaskContext taskContext, Map map) {
        super(taskContext);
        context = taskContext;
        results = map;
    }

    @Override
    public final void execute() {
        ItemProcessor itemProcessor = new ItemProcessor(context.config);
        List<Object> arrayList = new ArrayList<>();
        List<Object> arrayList2 = new ArrayList<>();
        for (ServiceApi.SessionKey sessionKey : results.keySet()) {
            // A key goes to the first list when it is not pending or its result is retryable. Only
            // pending keys with non-retryable results go to the second list.
            if (!sessionKey.isPending() || ItemResult.isRetryable(results.get(sessionKey))) {
                arrayList.add(sessionKey);
            } else {
                arrayList2.add(sessionKey);
            }
        }
        // -1 survives when the chosen list is empty. For an empty map, no process call runs, and
        // -1 != 0 sends a RetryTask with code -1.
        int processArray = -1;
        // With no pending non-retryable keys, one success among the rest is enough. Otherwise
        // every pending non-retryable key must return 0.
        if (arrayList2.isEmpty()) {
            // Stop at the first key that succeeds
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ServiceApi.SessionKey sessionKey2 = (ServiceApi.SessionKey) it.next();
                processArray = itemProcessor.process(context.session, sessionKey2);
                if (processArray == 0) {
                    break;
                }
            }
        } else {
            // Stop at the first key that fails
            Iterator it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ServiceApi.SessionKey sessionKey3 = (ServiceApi.SessionKey) it2.next();
                processArray = itemProcessor.process(context.session, sessionKey3);
                if (processArray != 0) {
                    break;
                }
            }
        }
        if (processArray != 0) {
            ProcessResult processResult = new ProcessResult(processArray, null);
            TaskContext.scheduler(context).enqueue(new RetryTask(this, context, processResult));
            return;
        }
        if (context.hasProgress && TaskContext.progressBar(context) != null) {
            TaskContext.progressBar(context).markChecked();
        }
        for (ServiceApi.SessionKey sessionKey4 : results.keySet()) {
            RemoteClient.ProgressCallbacks callbacks = results.get(sessionKey4);
            // Pending keys are processed again here, so this second result alone decides between
            // complete and FailureTask for each one.
            if (!sessionKey4.isPending() || itemProcessor.process(context.session, sessionKey4) == 0) {
                sessionKey4.complete(callbacks);
            } else {
                TaskContext.scheduler(context).enqueue(new FailureTask(this, context, callbacks));
            }
        }
    }
}
