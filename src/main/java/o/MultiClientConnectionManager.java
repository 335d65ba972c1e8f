/*
 * Coordinates one ApiConnection per client key under a shared lock, holding calls in a queue until
 * the manager counts as connected and then routing each to the connection for its key. The
 * constructor builds every connection from the settings map, keeps auto-managed ones in a second
 * map and derives signInRequired. write() is guarded by the released flag: it drops cached states
 * and hands all connections to the dispatcher with a ConnectionErrorListener attached. read()
 * resets the state, cancels queued calls and wakes waiters on the condition. The static methods at
 * the end give other classes in the package direct access to private state.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class MultiClientConnectionManager implements ClientConnectionInterface {
    /**
     * Every connection built in the constructor, keyed by client key; enqueue and execute look
     * calls up here by their key.
     */
    private final Map<Api.ClientKey<?>, ApiConnection<?>> connections = new HashMap();
    /**
     * Holds the same ApiConnection instances as connections, but only those whose settings report
     * isAutoManaged.
     */
    private final Map<Api.ClientKey<?>, ApiConnection<?>> autoManagedConnections = new HashMap();
    private ConnectionHelper connectionHelper;
    /**
     * Calls that enqueue accepted while not connected; flushPendingCalls runs them through execute
     * in FIFO order, and read() cancels them.
     */
    private final Queue<ApiCalls.PendingCall<?, ?>> pendingCalls = new LinkedList();
    final Lock lock;
    /**
     * Unboxed in the constructor, shouldRetry and findFailedState, so every Api reached there
     * needs an entry or booleanValue throws NullPointerException.
     */
    private final Map<Api<?>, Boolean> apiAvailable;
    private final Looper looper;
    private final ClientOptions clientOptions;
    private final boolean autoResolve;
    final boolean signInRequired;
    /**
     * Created from lock; read() signals all waiters after the queued calls are cancelled.
     */
    private final Condition condition;
    private final ClientCallbacks callbacks;
    private final ResultDispatcher dispatcher;
    /**
     * Keyed by ApiConnection.write(); while null, stateFor returns null and isConnected is false.
     * write() and read() both reset it.
     */
    Map<ApiKey<?>, ConnectionState> connectionStates;
    private Map<ApiKey<?>, ConnectionState> resolvedStates;
    /**
     * Any non-null value makes isConnected false even when connectionStates is set.
     */
    ConnectionState errorState;
    /**
     * Set by write() so later calls return early; cleared by read() and clearReleased.
     */
    boolean released;
    private final ClientHolder clientHolder;

    public MultiClientConnectionManager(Context context, Lock lock, Looper looper, ClientCallbacks clientCallbacks, Map<Api.ClientKey<?>, Api.ClientSettings> settings, ClientOptions clientOptions, Map<Api<?>, Boolean> apiAvailability, Api.ClientBuilder<? extends Client, ApiOptions> clientBuilder, ArrayList<KeyedResult> keyedResults, ClientHolder clientHolder, boolean autoResolve) {
        this.lock = lock;
        this.looper = looper;
        this.condition = lock.newCondition();
        this.callbacks = clientCallbacks;
        this.clientHolder = clientHolder;
        this.apiAvailable = apiAvailability;
        this.clientOptions = clientOptions;
        this.autoResolve = autoResolve;
        // Indexes APIs by their client key so each settings entry can be mapped back to its Api.
        Map apisByKey = new HashMap();
        for (Api api : apiAvailability.keySet()) {
            apisByKey.put(api.write(), api);
        }
        // A later KeyedResult for the same api replaces an earlier one; an api with none passes
        // null to its ApiConnection.
        Map resultsByApi = new HashMap();
        int size = keyedResults.size();
        int i = 0;
        while (i < size) {
            Object item = keyedResults.get(i);
            i++;
            KeyedResult keyedResult = (KeyedResult) item;
            resultsByApi.put(keyedResult.api, keyedResult);
        }
        // Example: A requires sign-in and is available, B does not, so any is true, all false and
        // unavailable false, giving signInRequired true; with only A present, all stays true and
        // signInRequired is false.
        boolean hasUnavailableSignIn = false;
        boolean allRequireSignIn = true;
        boolean anyRequiresSignIn = false;
        for (Map.Entry<Api.ClientKey<?>, Api.ClientSettings> entry : settings.entrySet()) {
            Api api = (Api) apisByKey.get(entry.getKey());
            Api.ClientSettings clientSettings = entry.getValue();
            if (clientSettings.requiresSignIn()) {
                anyRequiresSignIn = true;
                if (!this.apiAvailable.get(api).booleanValue()) {
                    hasUnavailableSignIn = true;
                }
            } else {
                allRequireSignIn = false;
            }
            KeyedResult keyedResult = (KeyedResult) resultsByApi.get(api);
            ApiConnection apiConnection = new ApiConnection<>(context, api, looper, clientSettings, keyedResult, clientOptions, clientBuilder);
            this.connections.put(entry.getKey(), apiConnection);
            if (clientSettings.isAutoManaged()) {
                this.autoManagedConnections.put(entry.getKey(), apiConnection);
            }
        }
        // Sign-in is needed when some, but not all, APIs require it and all of those are available.
        this.signInRequired = anyRequiresSignIn && !allRequireSignIn && !hasUnavailableSignIn;
        this.dispatcher = ResultDispatcher.write();
    }

    @Override
    public final <A extends Api.BaseClient, R extends Result, T extends ApiCalls.PendingCall<R, A>> T enqueue(T t) {
        // With autoResolve, a call whose API last reported error code 4 is failed and returned at
        // once, never queued.
        if (this.autoResolve && dispatchIfExpired(t)) {
            return t;
        }
        // While not connected, the same call object is returned after being queued; it reaches its
        // connection only when flushPendingCalls runs.
        if (!isConnected()) {
            this.pendingCalls.add(t);
            return t;
        }
        this.clientHolder.write.register(t);
        // The call's client key must belong to a connection built in the constructor, or get
        // returns null and this line throws.
        return this.connections.get(t.write()).enqueue(t);
    }

    @Override
    public final <A extends Api.BaseClient, T extends ApiCalls.PendingCall<? extends Result, A>> T execute(T t) {
        Api.ClientKey clientKey = t.write();
        if (this.autoResolve && dispatchIfExpired(t)) {
            return t;
        }
        // Unlike enqueue, no isConnected check is made, so the call goes straight to its
        // connection whatever the state.
        this.clientHolder.write.register(t);
        return this.connections.get(clientKey).execute(t);
    }

    // Fails the call at once when its API last reported error code 4.
    private final <T extends ApiCalls.PendingCall<? extends Result, ? extends Api.BaseClient>> boolean dispatchIfExpired(T t) {
        Api.ClientKey clientKey = t.write();
        ConnectionState stateFor = stateFor(clientKey);
        if (stateFor == null || stateFor.getErrorCode() != 4) {
            return false;
        }
        // The failure Status carries code 4 and a resolution intent from the dispatcher, built
        // from the connection's write() value and the identity hash of clientHolder.
        t.fail(new Status(4, null, this.dispatcher.getResolutionIntent(this.connections.get(clientKey).write(), System.identityHashCode(this.clientHolder))));
        return true;
    }

    @Override
    public final void write() {
        this.lock.lock();
        try {
            // Repeated calls do nothing until read() or clearReleased clears the flag.
            if (this.released) {
                return;
            }
            this.released = true;
            // States and errorState are dropped before the dispatcher runs, so isConnected reads
            // false until new states are set.
            this.connectionStates = null;
            this.resolvedStates = null;
            this.connectionHelper = null;
            this.errorState = null;
            this.dispatcher.read();
            // The listener receives this manager, and the ClientCallbacks.Listener is built on
            // this manager's looper.
            this.dispatcher.write(this.connections.values()).addListener(new ClientCallbacks.Listener(this.looper), new ConnectionErrorListener(this));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void read() {
        this.lock.lock();
        try {
            this.released = false;
            this.connectionStates = null;
            this.resolvedStates = null;
            // The helper is told read() before the reference is dropped.
            if (this.connectionHelper != null) {
                this.connectionHelper.read();
                this.connectionHelper = null;
            }
            this.errorState = null;
            // Each queued call has its token cleared by write(null) and is then cancelled, so none
            // of them reaches execute.
            while (!this.pendingCalls.isEmpty()) {
                ApiCalls.PendingCall<?, ?> pendingCall = this.pendingCalls.remove();
                pendingCall.write((UserToken) null);
                pendingCall.cancel();
            }
            // Wakes every thread waiting on condition; they find connectionStates null.
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    public final ConnectionState getConnectionState(Api<?> api) {
        return stateFor(api.write());
    }

    /**
     * Two lookups: client key to connection, then the connection's write() value to its state; the
     * result is null when either the states map or the connection is missing.
     */
    private final ConnectionState stateFor(Api.ClientKey<?> clientKey) {
        this.lock.lock();
        try {
            ApiConnection<?> apiConnection = this.connections.get(clientKey);
            if (this.connectionStates == null || apiConnection == null) {
                return null;
            }
            return this.connectionStates.get(apiConnection.write());
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            return this.connectionStates != null && this.errorState == null;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void cleanUp() {
    }

    /**
     * Example: options base set {a}, API X whose state reports write() true with settings {b}, and
     * API Y reporting false with {c} give the holder {a, b}.
     */
    private final void updateClientHolder() {
        // Without options the holder gets an empty set.
        if (this.clientOptions == null) {
            this.clientHolder.read = Collections.emptySet();
            return;
        }
        Set collected = new HashSet(this.clientOptions.write());
        Map apiSettings = this.clientOptions.getApiSettings();
        for (Api api : (Set<Api>) apiSettings.keySet()) {
            ConnectionState connectionState = getConnectionState(api);
            if (connectionState != null && connectionState.write()) {
                collected.addAll(((ClientOptions.ApiSettings) apiSettings.get(api)).read);
            }
        }
        this.clientHolder.read = collected;
    }

    /**
     * execute does not re-check isConnected, so every queued call goes to its connection;
     * onConnected then runs with a null bundle.
     */
    private final void flushPendingCalls() {
        while (!this.pendingCalls.isEmpty()) {
            execute(this.pendingCalls.remove());
        }
        this.clientHolder.onConnected((Bundle) null);
    }

    final boolean shouldRetry(ApiConnection<?> apiConnection, ConnectionState connectionState) {
        // True only when the state reports neither write() nor read(), the API is available, its
        // settings require sign-in and callbacks.write accepts the error code; the checks
        // short-circuit in that order.
        return !connectionState.write() && !connectionState.read() && this.apiAvailable.get(apiConnection.read()).booleanValue() && apiConnection.getClientSettings().requiresSignIn() && this.callbacks.write(connectionState.getErrorCode());
    }

    @Override
    public final void read(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
    }

    // Returns the failed state with the lowest priority value; error code 4 states count separately when auto-resolving.
    final ConnectionState findFailedState() {
        ConnectionState signInState = null;
        int signInPriority = 0;
        ConnectionState failedState = null;
        int failedPriority = 0;
        for (ApiConnection<?> apiConnection : this.connections.values()) {
            Api api = apiConnection.read();
            // Requires connectionStates to be non-null and to hold a state for every connection.
            ConnectionState state = this.connectionStates.get(apiConnection.write());
            // A state qualifies when write() is false and the API is unavailable, or read() is
            // true, or callbacks.write accepts its error code.
            if (!state.write() && (!this.apiAvailable.get(api).booleanValue() || state.read() || this.callbacks.write(state.getErrorCode()))) {
                if (state.getErrorCode() == 4 && this.autoResolve) {
                    int priority = api.getBuilder().read();
                    // Strict > keeps the first connection seen on a tie, and HashMap iteration
                    // order decides which one that is.
                    if (signInState == null || signInPriority > priority) {
                        signInState = state;
                        signInPriority = priority;
                    }
                } else {
                    int priority = api.getBuilder().read();
                    if (failedState == null || failedPriority > priority) {
                        failedState = state;
                        failedPriority = priority;
                    }
                }
            }
        }
        // Example: a failed state at priority 2 and a code-4 state at priority 1 return the code-4
        // state; at priorities 1 and 2, or with no code-4 state, failedState is returned, which is
        // null when only code-4 states qualified.
        return (failedState != null && signInState != null && failedPriority > signInPriority) ? signInState : failedState;
    }

    /**
     * These return the live maps and fields themselves, so callers read and change the manager's
     * state directly.
     */
    static Map getConnections(MultiClientConnectionManager manager) {
        return manager.connections;
    }

    static Map getResolvedStates(MultiClientConnectionManager manager) {
        return manager.resolvedStates;
    }

    static void updateClientHolder(MultiClientConnectionManager manager) {
        manager.updateClientHolder();
    }

    static void flushPendingCalls(MultiClientConnectionManager manager) {
        manager.flushPendingCalls();
    }

    /**
     * Clears released whatever the second argument is, and always returns false.
     */
    static boolean clearReleased(MultiClientConnectionManager manager, boolean released) {
        manager.released = false;
        return false;
    }

    static ClientHolder getClientHolder(MultiClientConnectionManager manager) {
        return manager.clientHolder;
    }

    static Condition getCondition(MultiClientConnectionManager manager) {
        return manager.condition;
    }

    /**
     * Replaces resolvedStates and returns the same map.
     */
    static Map setResolvedStates(MultiClientConnectionManager manager, Map map) {
        manager.resolvedStates = map;
        return map;
    }

    static Map getAutoManagedConnections(MultiClientConnectionManager manager) {
        return manager.autoManagedConnections;
    }
}
