/*
 * Operations a job worker calls back into: stop by start id, send an intent, and finish a job.
 */
package o;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallback {
    boolean stopSelfResult(int startId);

    void sendIntent(Intent intent);

    void jobFinished(JobParameters jobParameters, boolean needsReschedule);
}
