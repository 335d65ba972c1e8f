/*
 * Runnable that takes the consumer's lock and then forwards the stored connectable to the
 * consumer's delegate; if the delegate is null it does nothing.
 */
package o;

final class ConnectableDeliveryRunnable implements Runnable {

    private final emptyConsumer consumer;
    private final ResettableConnectable connectable;

    ConnectableDeliveryRunnable(final emptyConsumer consumer, final ResettableConnectable connectable) {
        this.consumer = consumer;
        this.connectable = connectable;
    }

    @Override
    public final void run() {
        synchronized (consumer.lock) {
            if (consumer.delegate != null) {
                consumer.delegate.write(connectable);
            }
        }
    }

}
