package app;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * The process-wide supervisor getInstance builds: binds and unbinds through the application
 * context, with the Intent and flags the key describes.
 */
final class DefaultServiceConnectionSupervisor extends ServiceConnectionSupervisor {
    private final Context context;

    DefaultServiceConnectionSupervisor(Context context) {
        this.context = context;
    }

    @Override
    protected final boolean bind(ServiceConnectionSupervisor.ServiceKey key, ServiceConnection connection, String callerName) {
        return this.context.bindService(key.asIntent(this.context), connection, key.getFlags());
    }

    @Override
    protected final void unbind(ServiceConnectionSupervisor.ServiceKey key, ServiceConnection connection, String callerName) {
        this.context.unbindService(connection);
    }
}
