/*
 * Queues reminder work under job ID 1000. Each job runs a ReminderWorker's load, process and
 * cleanUp in that order, and an exception at any step skips the steps after it and goes with the
 * worker to write.write.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class ReminderJobService extends WorkService {

    static void enqueueWork(Context context, Intent work) {
        ComponentName componentName = new ComponentName(context, ReminderJobService.class);
        // Getting the enqueuer and queuing the work both happen under WorkService.LOCK.
        synchronized (WorkService.LOCK) {
            Enqueuer enqueuer = WorkService.getEnqueuer(context, componentName, true, 1000);
            enqueuer.ensureJobId(1000);
            enqueuer.enqueue(work);
        }
    }

    @Override
    public final void onHandleWork() {
        ReminderWorker worker = new ReminderWorker(this);
        try {
            worker.load();
            worker.process();
            worker.cleanUp();
            return;
        } catch (Exception e) {
            o.FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(worker, e);
        }
    }
}
