/*
 * Finishes binding a service client on the thread that runs it. Under the client's lock it wraps
 * the binder in a BinderMessenger, sets state to 2 and flushes. On failure it reports the error
 * with code 0 instead.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

final class ServiceBindRunnable implements Runnable {
    private final IBinder binder;
    private final ServiceClient client;

    ServiceBindRunnable(ServiceClient serviceClient, IBinder iBinder) {
        this.client = serviceClient;
        this.binder = iBinder;
    }

    @Override
    public final void run() {
        ServiceClient serviceClient = this.client;
        IBinder iBinder = this.binder;
        synchronized (serviceClient) {
            if (iBinder != null) {
                try {
                    serviceClient.messenger = new BinderMessenger(iBinder);
                } catch (RemoteException e) {
                    serviceClient.fail(0, e.getMessage());
                    return;
                }
                serviceClient.state = 2;
                serviceClient.flush();
            } else {
                serviceClient.fail(0, "Null service connection");
            }
        }
    }
}
