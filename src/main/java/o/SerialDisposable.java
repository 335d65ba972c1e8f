/*
 * Runnable that captures a target, a list and a long value, and when run passes the list and the
 * long to one method on the target.
 */
package o;

import java.util.List;

final class SerialDisposable implements Runnable {
    final private SubscriptionDisposable disposable;
    final private List list;
    final private long time;


    SerialDisposable(final SubscriptionDisposable target, final List items, final long when) {
        disposable = target;
        list = items;
        time = when;

    }

    @Override
    public final void run() {
        disposable.MediaBrowserCompat$CustomActionResultReceiver(list, time);
    }


}
