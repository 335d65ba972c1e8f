/*
 * Tracks in-flight PendingCall objects and tears them down when their owner goes away. track adds
 * a call to a weakly keyed, synchronized set and points it at one shared RefreshToken tracker.
 * release detaches the calls: finished ones without a request id are dropped, and ones with an id
 * are either bound to a LocalDataManager for the client's service binder or cancelled. failAll
 * delivers CONNECTION_LOST to every call still in the set.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class AuthClientConfig {
    /**
     * Status code 8 with this message is what failAll passes to each pending call.
     */
    public static final com.google.android.gms.common.api.Status CONNECTION_LOST = new com.google.android.gms.common.api.Status(8, "The connection to Google Play services was lost");
    private final Map<SQLiteUtils.ClientKey<?>, SQLiteUtils.Client> clients;
    private static final PendingCall<?>[] EMPTY_ARRAY = new PendingCall[0];
    /**
     * Weak keys let a call that nothing else references drop out of the set by itself. The
     * synchronized wrapper guards add and remove, and loops read toArray snapshots.
     */
    final java.util.Set<PendingCall<?>> pendingCalls = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    /**
     * One tracker instance is shared by every call passed to track.
     */
    private final UserToken tracker = new RefreshToken(this);

    public AuthClientConfig(Map<SQLiteUtils.ClientKey<?>, SQLiteUtils.Client> map) {
        this.clients = map;
    }

    final void track(PendingCall<? extends CallResult> next) {
        this.pendingCalls.add(next);
        next.setTracker(this.tracker);
    }

    public final void release() {
        // Looping over a snapshot lets the body remove entries without a
        // ConcurrentModificationException.
        for (PendingCall next : this.pendingCalls.toArray(EMPTY_ARRAY)) {
            next.setTracker((UserToken) null);
            // A call without a request id leaves the set only once done. An unfinished one stays
            // and can still be failed by failAll.
            if (next.getRequestId() == null) {
                if (next.isDone()) {
                    this.pendingCalls.remove(next);
                }
            } else {
                next.setCallback(null);
                // Requires a client entry for the call's key; a missing entry throws
                // NullPointerException at getServiceBinder.
                IBinder binder = this.clients.get(((SQLiteUtilsCalls.ApiCall) next).getClientKey()).getServiceBinder();
                // A ready call only gets a LocalDataManager. With a live binder, the
                // LocalDataManager is also linked as a death recipient, so binderDied reaches it
                // if the service process dies.
                if (next.isReady()) {
                    next.setTracker(new LocalDataManager(next, null, binder, null));
                } else if (binder != null && binder.isBinderAlive()) {
                    LocalDataManager localDataManager = new LocalDataManager(next, null, binder, null);
                    next.setTracker(localDataManager);
                    try {
                        binder.linkToDeath(localDataManager, 0);
                    } catch (RemoteException e) {
                        next.cancel();
                        // there is no releaser here, so this call fails with a NullPointerException
                        ((RequestReleaser) null).release(next.getRequestId());
                    }
                } else {
                    // With no live binder the call is detached and cancelled outright.
                    next.setTracker((UserToken) null);
                    next.cancel();
                    RequestReleaser releaser = null;
                    if (releaser != null) {
                        releaser.release(next.getRequestId());
                    }
                }
                // Calls with a request id are removed once their branch finishes.
                this.pendingCalls.remove(next);
            }
        }
    }

    public final void failAll() {
        // Uses a snapshot, so calls added or removed during delivery do not disturb the loop.
        for (PendingCall next : this.pendingCalls.toArray(EMPTY_ARRAY)) {
            next.fail(CONNECTION_LOST);
        }
    }
}
