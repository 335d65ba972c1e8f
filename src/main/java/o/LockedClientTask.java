/*
 * Runnable that calls LockedClient.onLockAcquired while holding the owner's lock. The finally
 * block releases the lock even if that call throws.
 */
package o;

final class LockedClientTask implements Runnable {
    private LockedClient owner;

    LockedClientTask(LockedClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.lock.lock();
        try {
            LockedClient.onLockAcquired(this.owner);
        } finally {
            this.owner.lock.unlock();
        }
    }
}
