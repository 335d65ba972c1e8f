/* Stand-in for the analytics SDK's service helper behind ServiceWrapper (the SDK is not in the build): there is nothing to upload, so each start command is finished at once and the service stops itself. */
package common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

public final class ServiceHelper<T extends Context & ServiceHost> {
    private final T host;

    public ServiceHelper(T host) {
        this.host = host;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        host.callStopSelfResult(startId);
        return Service.START_NOT_STICKY;
    }
}
