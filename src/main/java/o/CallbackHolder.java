package o;

/**
 * Holds a completion callback behind a lock; CallbackRunnable calls it, when one is still set,
 * while holding that lock.
 */
class CallbackHolder {
    final Object lock = new Object();
    private CompleteCallback callback;

    CallbackHolder(CompleteCallback callback) {
        this.callback = callback;
    }

    static CompleteCallback getCallback(CallbackHolder holder) {
        return holder.callback;
    }
}
