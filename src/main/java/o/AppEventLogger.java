/*
 * Forwards error events to a background task on the registry's scheduler. When no app id is known,
 * it logs an error and drops the event.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class AppEventLogger implements EventLogger {
    final ServiceRegistry wrappedRunnable;

    AppEventLogger(ServiceRegistry registry) {
        this.wrappedRunnable = registry;
    }

    @Override
    public final void logEvent(String appId, Bundle bundle) {
        // TextUtils.isEmpty treats null and zero-length ids alike, so either one drops the event.
        if (TextUtils.isEmpty(appId)) {
            ServiceRegistry.hostOf(this.wrappedRunnable).getLogger().error().log("AppId not known when logging error event");
        } else {
            this.wrappedRunnable.getScheduler().execute(new ErrorEventTask(this, appId, bundle));
        }
    }
}
