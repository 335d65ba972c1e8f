package o;

import java.util.concurrent.Callable;

final class DeliveryTask implements Runnable {

    private final com.google.android.gms.tasks.TaskCompletionSource sink;
    private final Callable callable;

    DeliveryTask(final com.google.android.gms.tasks.TaskCompletionSource sink, final Callable callable){
        this.sink = sink;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            // Any Exception goes to setException, including one thrown by setResult itself; Errors
            // propagate.
            sink.setResult(callable.call());
        }
        catch (Exception e) {
            sink.setException(e);
        }
    }
}
