/*
 * A Runnable holding a transformer plus a mutable initial delay and period. Each run wraps itself
 * in a new ObservableSource and passes it to the executor of the transformer's host.
 */
package o;

final class ObservableOperator implements Runnable {
    final ObservableTransformer transformer;
    long initialDelay;
    long period;

    ObservableOperator(ObservableTransformer transformer, long initialDelay, long period) {
        this.transformer = transformer;
        this.initialDelay = initialDelay;
        this.period = period;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.transformer.host.getExecutor().read(new ObservableSource(this));
    }
}
