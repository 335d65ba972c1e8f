/*
 * Runs the holder's callback onComplete under the holder's lock, skipping it when no callback is
 * set.
 */
package o;

final class CallbackRunnable implements Runnable {
	private final CallbackHolder holder;

	CallbackRunnable(final CallbackHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		synchronized (holder.lock) {
			if (CallbackHolder.getCallback(holder) != null) CallbackHolder.getCallback(holder).onComplete();
		}
	}
}
