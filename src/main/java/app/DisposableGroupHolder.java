/*
 * Holds a public, mutable RxJava composite disposable that callers set and read directly.
 */
package app;

public final class DisposableGroupHolder {
    public io.reactivex.disposables.CompositeDisposable disposables;
}
