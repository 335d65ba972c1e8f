/*
 * Runs one connection to a set of API clients as a state machine. The volatile state holds a
 * KeyProvider while disconnected, a ConnectingState while connecting and a ConnectedState once
 * connected, and public calls are forwarded to it. Transition methods swap the state under the
 * shared lock, call begin on the new state and wake waiters on stateChanged. The client callbacks
 * also take the lock before reaching the state, while enqueue, execute, connect and disconnect do
 * not. sendTask and sendException hand work to the Auth handler on the given looper.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ClientConnectionInterface, ResourceConflictException {
    final Lock lock;
    /**
     * Entries are cleared only when disconnect reports that the state accepted it.
     */
    final Map<SQLiteUtils.ClientKey<?>, ConnectionResult> results = new HashMap();
    final ClientStateListener stateListener;
    int count;
    /**
     * Starts null and is set only by setDisconnected.
     */
    private ConnectionResult lastResult = null;
    private final ServiceChecker serviceChecker;
    final Map<SQLiteUtils.ClientKey<?>, SQLiteUtils.Client> clients;
    private final AuthFailureError authFailureError;
    private final Condition stateChanged;
    private final Context context;
    /**
     * Volatile so threads reading it without the lock, as enqueue and isConnected do, see the
     * latest transition.
     */
    volatile LogFactory state;
    private final Map<SQLiteUtils<?>, Boolean> utilsFlags;
    private final SQLiteUtils.ClientBuilder<? extends CompositeDisposable, AndroidSchedulersConfig> clientBuilder;
    final KeyProvider23 keyProvider;
    private final Auth handler;

    public ConnectionManager(Context context, KeyProvider23 keyProvider23, Lock lock, Looper looper, ServiceChecker serviceChecker, Map<SQLiteUtils.ClientKey<?>, SQLiteUtils.Client> map, AuthFailureError authFailureError, Map<SQLiteUtils<?>, Boolean> map2, SQLiteUtils.ClientBuilder<? extends CompositeDisposable, AndroidSchedulersConfig> clientBuilder, ArrayList<NotAuthorizedException> arrayList, ClientStateListener clientStateListener) {
        this.context = context;
        this.lock = lock;
        this.serviceChecker = serviceChecker;
        this.clients = map;
        this.authFailureError = authFailureError;
        this.utilsFlags = map2;
        this.clientBuilder = clientBuilder;
        this.keyProvider = keyProvider23;
        this.stateListener = clientStateListener;
        // Attaching happens before handler and state are assigned, so a call back into this
        // manager during attach would find both still null.
        ArrayList<NotAuthorizedException> arrayList2 = arrayList;
        int size = arrayList2.size();
        int i = 0;
        while (i < size) {
            NotAuthorizedException notAuthorizedException = arrayList2.get(i);
            i++;
            notAuthorizedException.attach(this);
        }
        this.handler = new Auth(this, looper);
        this.stateChanged = lock.newCondition();
        // A new manager starts in KeyProvider, the same state that setDisconnected restores.
        this.state = new KeyProvider(this);
    }

    @Override // o.ClientConnectionInterface
    public final <A extends SQLiteUtils.AnyClient, R extends CallResult, T extends SQLiteUtilsCalls.ApiCall<R, A>> T enqueue(T t) {
        // prepare runs before the state sees the call, whatever state is current.
        t.prepare();
        return this.state.enqueue(t);
    }

    @Override // o.ClientConnectionInterface
    public final <A extends SQLiteUtils.AnyClient, T extends SQLiteUtilsCalls.ApiCall<? extends CallResult, A>> T execute(T t) {
        t.prepare();
        return this.state.execute(t);
    }

    @Override // o.ClientConnectionInterface
    public final void connect() {
        this.state.connect();
    }

    @Override // o.ClientConnectionInterface
    public final void disconnect() {
        // Cached connection results are dropped only if the state's disconnect returns true.
        if (this.state.disconnect()) {
            this.results.clear();
        }
    }

    /**
     * The ConnectingState receives the scope setup, API flags, service checker, client builder,
     * lock and context it works with.
     */
    final void startConnecting() {
        this.lock.lock();
        try {
            this.state = new ConnectingState(this, this.authFailureError, this.utilsFlags, this.serviceChecker, this.clientBuilder, this.lock, this.context);
            // begin runs while the lock is still held, so no locked callback can reach the new
            // state before it has started. signalAll needs that lock held too.
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void setConnected() {
        this.lock.lock();
        try {
            // The key provider is reset before the connected state starts.
            this.keyProvider.reset();
            this.state = new ConnectedState(this);
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void setDisconnected(ConnectionResult result) {
        this.lock.lock();
        try {
            // The failure is stored before falling back to the disconnected state.
            this.lastResult = result;
            this.state = new KeyProvider(this);
            this.state.begin();
            this.stateChanged.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override // o.ClientConnectionInterface
    public final boolean isConnected() {
        // Connected means exactly that the state is a ConnectedState, so KeyProvider and
        // ConnectingState both count as not connected.
        return this.state instanceof ConnectedState;
    }

    @Override // o.ClientConnectionInterface
    public final void refresh() {
        // Refresh does nothing unless connected.
        if (isConnected()) {
            ((ConnectedState) this.state).refresh();
        }
    }

    @Override // app.ResourceConflictException
    public final void onFailed(ConnectionResult result, SQLiteUtils<?> sQLiteUtils, boolean z) {
        this.lock.lock();
        try {
            this.state.onFailed(result, sQLiteUtils, z);
        } finally {
            this.lock.unlock();
        }
    }

    @Override // app.ResourceConflictException
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override // app.ResourceConflictException
    public final void onSuspended(int i) {
        this.lock.lock();
        try {
            this.state.onSuspended(i);
        } finally {
            this.lock.unlock();
        }
    }

    final void sendTask(AndroidLog androidLog) {
        // what 1 marks a task and 2 marks an exception for the Auth handler, which processes
        // messages on its looper's thread.
        Message obtainMessage = this.handler.obtainMessage(1, androidLog);
        this.handler.sendMessage(obtainMessage);
    }

    final void sendException(RuntimeException runtimeException) {
        Message obtainMessage = this.handler.obtainMessage(2, runtimeException);
        this.handler.sendMessage(obtainMessage);
    }

    @Override // o.ClientConnectionInterface
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // Nested client dumps get the prefix plus two spaces, so prefix "  " becomes "    ". Each
        // API in utilsFlags needs a client under its key, or this throws NullPointerException.
        String concat = String.valueOf(str).concat("  ");
        printWriter.append((CharSequence) str).append("mState=").println(this.state);
        for (SQLiteUtils<?> sQLiteUtils : this.utilsFlags.keySet()) {
            printWriter.append((CharSequence) str).append((CharSequence) sQLiteUtils.getName()).println(":");
            this.clients.get(sQLiteUtils.getClientKey()).dump(concat, fileDescriptor, printWriter, strArr);
        }
    }
}
