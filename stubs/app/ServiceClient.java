/* Stand-in for the measurement SDK's service client (the SDK is not in the build): it holds the worker QueryTask, ListenerTask and ListenerQueryTask call. */
package app;

public final class ServiceClient {
    final MeasurementWorker service;

    public ServiceClient(MeasurementWorker service) {
        this.service = service;
    }
}
