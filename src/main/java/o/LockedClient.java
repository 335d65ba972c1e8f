package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A client whose callback runs with its lock held (LockedClientTask takes the lock around it).
 */
abstract class LockedClient {
    final Lock lock = new ReentrantLock();

    /**
     * Called by LockedClientTask while the lock is held.
     */
    protected abstract void onLockAcquired();

    static void onLockAcquired(LockedClient client) {
        client.onLockAcquired();
    }
}
