/*
 * Listener that, when its callback receives a connectable, hands an alwaysTrue task built from
 * this object and that connectable to the stored executor, so the work runs wherever the executor
 * decides rather than on the calling thread. The static accessor gives other code in the package
 * the private supplier.
 */
package o;

import java.util.concurrent.Executor;

final class SequentialDisposable<TResult, TContinuationResult>
    implements listSorter<TResult>
{
    private final Executor executor;
    final DisposableHelper<TResult, TContinuationResult> write;
    private final nullSupplier<TContinuationResult> supplier;


    public SequentialDisposable(Executor executor1, DisposableHelper<TResult, TContinuationResult> helper, nullSupplier<TContinuationResult> nullsupplier)
    {
        executor = executor1;
        write = helper;
        supplier = nullsupplier;
    }

    @Override
    public final void RemoteActionCompatParcelizer(ResettableConnectable<TResult> connectable)
    {
        executor.execute(new alwaysTrue(this, connectable));
    }

    static nullSupplier MediaBrowserCompat$CustomActionResultReceiver(SequentialDisposable sequentialdisposable)
    {
        return sequentialdisposable.supplier;
    }
}
