/*
 * Runnable that, under the holder's lock, passes the source's current result to the holder's
 * callback, and does nothing when no callback is set.
 */
package o;

final class CallbackNotifier implements Runnable {
  private final ResultCallbackHolder holder;

  CallbackNotifier(ResultCallbackHolder holder, ResultSource result) {
        this.holder = holder;
    this.source = result;
  }

  private final ResultSource source;


  @Override
  public final void run() {
    synchronized (holder.lock) {
      if (ResultCallbackHolder.getCallback(holder) != null) {
        ResultCallbackHolder.getCallback(holder).deliver(source.getResult());
      }
      return;
    }
  }
}
