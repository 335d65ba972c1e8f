/*
 * Holds an activity and a row position so a posted task can later call expand on that activity's
 * adapter.
 */
package o;

final class ItemReadRunnable implements Runnable {
    private ConnectConsumer consumer;
    private int position;

    ItemReadRunnable(ConnectConsumer consumer, int position) {
        this.consumer = consumer;
        this.position = position;
    }

    @Override
    public final void run() {
        consumer.adapter.expand(position);
    }
}
