package o;

import java.util.concurrent.Callable;

final class DeliveryTask implements Runnable {

    private final ResultSink sink;
    private final Callable callable;

    DeliveryTask(final ResultSink sink, final Callable callable){
        this.sink = sink;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            // Any Exception goes to fail, including one thrown by deliver itself; Errors
            // propagate.
            sink.deliver(callable.call());
        }
        catch (Exception e) {
            sink.fail(e);
        }
    }
}
