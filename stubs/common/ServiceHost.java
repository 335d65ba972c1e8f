/* Stand-in for the analytics SDK's service-host interface that ServiceWrapper implements (the SDK is not in the build). */
package common;

import android.app.job.JobParameters;

public interface ServiceHost {
    boolean callStopSelfResult(int startId);

    void finishJob(JobParameters params, boolean needsReschedule);
}
