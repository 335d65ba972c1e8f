/*
 * Holds a value that is set at most once and lets readers block until it arrives, using a latch
 * with a count of one. set stores the value and opens the latch while holding the object's lock.
 * get waits on the latch and then returns the stored value.
 */
package app;

import java.util.Collection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.common.base.Supplier;

public final class LatchedValue<T> implements Supplier<T> {
    /**
     * An optional collection; if it is non-null when the value is set, a posted task clears it.
     */
    Collection<Object> waiters;
    private final CountDownLatch latch = new CountDownLatch(1);
    private T value;

    // Blocks until a value has been set, retrying on interruption.
    @Override
    public final T get() {
        while (true) {
            try {
                this.latch.await();
                return this.value;
            } catch (InterruptedException ignored) {
            }
        }
    }

    // Non-blocking check whether a value has already been set.
    private boolean isLatched() {
        while (true) {
            try {
                return this.latch.await(0, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public final void set(T t) {
        synchronized (this) {
            // Only the first set takes effect. Once the latch is open, isLatched returns true and
            // any later value is dropped.
            if (!isLatched()) {
                this.value = t;
                // The value is written before countDown, so a reader that returns from await sees
                // it.
                this.latch.countDown();
                if (this.waiters == null) {
                    return;
                }
                final LatchedValue<T> self = this;
                TaskPoster.post(new Runnable() {
                    @Override
                    public final void run() {
                        for (Object item : self.waiters) {
                        }
                        self.waiters = null;
                    }
                });
            }
        }
    }
}
