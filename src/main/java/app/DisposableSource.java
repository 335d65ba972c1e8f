package app;

/**
 * Supplies a Disposable through its only method.
 */
interface DisposableSource {
   io.reactivex.disposables.Disposable getHandle();
}
