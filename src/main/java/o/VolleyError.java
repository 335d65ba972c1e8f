/*
 * Abstract client base that takes its account and scopes from a settings object and passes wrapped
 * callbacks to NetworkError. Both public constructors reach the protected one. The first supplies
 * shared TimeoutError and ReflectionUtils instances. The scope set is fixed once during
 * construction: the write hook may narrow the requested scopes, and validateScopes rejects any
 * scope that was added. getConnectionScopes returns that set only when usesScopes is true.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class VolleyError<T extends IInterface> extends NetworkError<T> implements SQLiteUtils.Client, ServerError.Connection {
    private final Account account;
    private final Set<Scope> scopes;
    /**
     * Kept alongside the account and scopes taken from it at construction.
     */
    private final AuthFailureError settings;

    public VolleyError(Context context, Looper looper, int serviceId, AuthFailureError settings, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        this(context, looper, TimeoutError.getInstance(context), ReflectionUtils.getInstance(), serviceId, settings, ImmLeaksCleaner.CustomActionResultReceiver.checkNotNull(connectionCallback), ImmLeaksCleaner.CustomActionResultReceiver.checkNotNull(failureListener));
    }

    @Deprecated
    public VolleyError(Context context, Looper looper, int serviceId, AuthFailureError settings, ClientApi.ConnectedCallback connectedCallback, ClientApi.FailedListener failedListener) {
        // The casts throw ClassCastException unless each callback also implements
        // ConnectionCallback or ConnectionFailureListener respectively.
        this(context, looper, serviceId, settings, (ConnectionCallback) connectedCallback, (ConnectionFailureListener) failedListener);
    }

    protected VolleyError(Context context, Looper looper, TimeoutError timeoutError, ReflectionUtils googleApiAvailabilityLight, int serviceId, AuthFailureError settings, ConnectionCallback connectionCallback, ConnectionFailureListener failureListener) {
        super(context, looper, timeoutError, googleApiAvailabilityLight, serviceId, wrap(connectionCallback), wrap(failureListener), settings.getClientName());
        this.settings = settings;
        this.account = settings.getAccount();
        // write is called from this constructor, so a subclass override runs before the subclass's
        // own field initializers have run.
        this.scopes = this.validateScopes(settings.read());
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected final Set<Scope> getScopes() {
        return this.scopes;
    }

    @Override
    public Set<Scope> getConnectionScopes() {
        // When usesScopes is false, an empty immutable set is returned instead of the stored
        // scopes.
        return this.usesScopes() ? this.scopes : Collections.emptySet();
    }

    /**
     * If requested is {A, B}, a write result of {A} is kept, but {A, C} throws because C was not
     * requested. The check only stops additions; removing scopes is allowed.
     */
    private final Set<Scope> validateScopes(Set<Scope> requested) {
        Set<Scope> adjusted = this.write(requested);
        for (Scope scope : adjusted) {
            if (!requested.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return adjusted;
    }

    private static NetworkError.ConnectionHandler wrap(ConnectionCallback connectionCallback) {
        // A null callback stays null and is not wrapped, so the superclass receives null for it.
        return connectionCallback == null ? null : new ConnectionCallbackAdapter(connectionCallback);
    }

    private static NetworkError.FailureHandler wrap(ConnectionFailureListener failureListener) {
        return failureListener == null ? null : new FailureListenerAdapter(failureListener);
    }

    @Override
    public int getRequiredVersion() {
        return super.getRequiredVersion();
    }

    // Lets subclasses adjust the requested scopes; the result may only narrow them.
    protected Set<Scope> write(Set<Scope> requested) {
        return requested;
    }
}
