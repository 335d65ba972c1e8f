/*
 * Client facade for APIs that need no persistent connection. enqueue, execute, the looper and the
 * context all come straight from the wrapped ClientApi. Listener register and unregister do
 * nothing. The superclass gets a message stating that a method is unsupported for this kind of
 * client.
 */
package o;

import android.content.Context;
import android.os.Looper;

public final class ConnectionlessClient<O extends SQLiteUtils.Options> extends ConfigurationConstant {
    private final ClientApi<O> api;

    public ConnectionlessClient(ClientApi<O> api) {
        super("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
        this.api = api;
    }

    @Override // app.ConfigurationConstant
    public final <A extends SQLiteUtils.AnyClient, R extends CallResult, T extends SQLiteUtilsCalls.ApiCall<R, A>> T enqueue(T t) {
        return this.api.enqueueCall(t);
    }

    @Override // app.ConfigurationConstant
    public final <A extends SQLiteUtils.AnyClient, T extends SQLiteUtilsCalls.ApiCall<? extends CallResult, A>> T execute(T t) {
        return this.api.executeCall(t);
    }

    @Override // app.ConfigurationConstant
    public final Looper getLooper() {
        return this.api.getLooper();
    }

    @Override // app.ConfigurationConstant
    public final Context getContext() {
        return this.api.getContext();
    }

    /**
     * Both listener calls are no-ops, so registered listeners receive nothing through this client.
     */
    @Override // app.ConfigurationConstant
    public final void register(AuthNavigationException authNavigationException) {
    }

    @Override // app.ConfigurationConstant
    public final void unregister(AuthNavigationException authNavigationException) {
    }
}
