/*
 * Task that connects a MeasurementClient to its service and initializes it: it optionally takes
 * origin strings, creates the service, picks a version from remote and local values, and sends an
 * EventRequest with the task's timestamp. Any exception goes to the owner's handleError.
 */
package o;

import android.content.Context;
import android.os.Bundle;

final class ServiceConnectTask extends MeasurementClient.Task {
    private final MeasurementClient owner;
    private final String action;
    private final String packageName;
    private final Context context;
    private final Bundle extras;

    ServiceConnectTask(MeasurementClient owner, String action, String packageName,
            Context context, Bundle extras) {
        owner.super();
        this.owner = owner;
        this.action = action;
        this.packageName = packageName;
        this.context = context;
        this.extras = extras;
    }

    @Override
    public final void execute() {
        try {
            String action = null;
            String appId = null;
            String appName = null;
            // Otherwise all three stay null, and hasAction then depends on isRemoteEnabled alone.
            if (this.owner.shouldPassOrigin(this.action, this.packageName)) {
                appId = this.owner.tag;
                appName = this.action;
                action = this.packageName;
            }
            MeasurementClient.ensureLoaded(this.context);
            boolean hasAction = MeasurementClient.isRemoteEnabled() || appName != null;
            MeasurementClient.setService(this.owner, this.owner.createService(this.context, hasAction));
            if (this.owner.service == null) {
                android.util.Log.w(this.owner.tag, "Failed to connect to measurement client.");
                return;
            }
            int currentVersion = MeasurementClient.getRemoteVersion(this.context);
            int localVersion = MeasurementClient.getLocalVersion(this.context);
            int version;
            boolean preferProxy;
            // Example: with hasAction, remote 3 and local 5 give version 5 and preferProxy false;
            // without it, remote 0 and local 5 give 5 and false, while remote 3 gives 3 and true.
            if (hasAction) {
                version = Math.max(currentVersion, localVersion);
                preferProxy = localVersion < currentVersion;
            } else {
                version = currentVersion > 0 ? currentVersion : localVersion;
                preferProxy = currentVersion > 0;
            }
            // The locals go in by position, so appId fills packageName, appName fills appId and
            // action fills appName.
            EventRequest eventRequest = new EventRequest(33025L, version, preferProxy, appId,
                    appName, action, this.extras);
            this.owner.service
                    .initialize(ObjectWrappers.wrap(this.context), eventRequest, this.timestamp);
        } catch (Exception exception) {
            this.owner.handleError(exception, true, false);
        }
    }
}
