/*
 * When run, sends the stored default event parameters and request info to the client's measurement
 * service. It logs an error instead if no service is bound or the remote call fails.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class EventParamsRunnable implements Runnable {
    private final ServiceRequestInfo subscriber;
    private final Bundle bundle;
    private final MeasurementServiceClient publisher;

    EventParamsRunnable(MeasurementServiceClient client, Bundle bundle, ServiceRequestInfo requestInfo) {
        this.publisher = client;
        this.bundle = bundle;
        this.subscriber = requestInfo;
    }

    @Override
    public final void run() {
        // Read once into a local, so the null check and the call use the same reference.
        MeasurementService service = publisher.service;
        if (service == null) {
            publisher.getEnvironment().getLogger().logError("Failed to send default event parameters to service");
            return;
        }
        try {
            service.sendDefaultEventParameters(bundle, subscriber);
        } catch (RemoteException e) {
            publisher.getEnvironment().getLogger().logException("Failed to send default event parameters to service", e);
        }
    }
}
