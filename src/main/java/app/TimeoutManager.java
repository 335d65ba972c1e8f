/*
 * Delivers expiry callbacks on the main looper for one pending and one active Timeout, each
 * holding its Expirable through a weak reference. hold cancels the pending timeout's delayed
 * message, and release schedules it again for 2750 ms later. handleMessage then calls onExpired if
 * that Timeout is still pending or active and its target still exists. All state checks and
 * changes run under lock.
 */
package app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Tracks the timeouts of {@link Expirable} items on the main thread.
 */
public final class TimeoutManager implements Handler.Callback {
    public static TimeoutManager instance;
    public Timeout active;
    /**
     * The manager is its own callback, so every delayed message reaches handleMessage on the main
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final Object lock = new Object();
    public Timeout pending;

    public interface Expirable {
        void onExpired();
    }

    public static final class Timeout {
        /**
         * Because release acts only while this is set, repeated hold or release calls change
         * nothing.
         */
        boolean held;
        public WeakReference<Expirable> ref;
    }

    public final void hold(Expirable expirable) {
        synchronized (this.lock) {
            if (isCurrent(expirable) && !this.pending.held) {
                this.pending.held = true;
                // Messages carry the Timeout as obj, so using it as the token removes only this
                // timeout's messages.
                this.handler.removeCallbacksAndMessages(this.pending);
            }
        }
    }

    public final void release(Expirable expirable) {
        synchronized (this.lock) {
            if (isCurrent(expirable) && this.pending.held) {
                this.pending.held = false;
                Timeout timeout = this.pending;
                // Clearing first keeps at most one queued expiry message for this timeout.
                this.handler.removeCallbacksAndMessages(timeout);
                // handleMessage acts only on what 0, and expiry fires 2750 ms after release unless
                // hold is called again.
                this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, timeout), 2750);
            }
        }
    }

    public final boolean isActive(Expirable expirable) {
        boolean result;
        synchronized (this.lock) {
            // A null argument never matches, even when a weak reference has already been cleared
            // and would return null.
            result = isCurrent(expirable) || (this.active != null && expirable != null && this.active.ref.get() == expirable);
        }
        return result;
    }

    private boolean isCurrent(Expirable expirable) {
        return this.pending != null && expirable != null && this.pending.ref.get() == expirable;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        Timeout timeout = (Timeout) message.obj;
        synchronized (this.lock) {
            // A message whose Timeout is neither pending nor active is stale and is ignored.
            if (!(this.pending != timeout && this.active != timeout)) {
                Expirable expirable = timeout.ref.get();
                if (expirable != null) {
                    // Other queued messages for this timeout are removed, so onExpired runs only
                    // once, and it runs while the lock is held.
                    this.handler.removeCallbacksAndMessages(timeout);
                    expirable.onExpired();
                }
            }
        }
        return true;
    }
}
