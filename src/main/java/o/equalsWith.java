package o;

final class equalsWith implements Runnable {

    private final emptyConsumer consumer;
    private final ResettableConnectable connectable;

    equalsWith(final emptyConsumer consumer, final ResettableConnectable connectable) {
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
