/*
 * No-argument Kotlin function that disposes the wrapped subscription when invoked and returns
 * Unit, so a Kotlin callback can cancel it.
 */
package o;

public final class ProxyInvoker implements kotlin.jvm.functions.Function0 {
    private io.reactivex.disposables.Disposable proxy;

    @Override
    public final java.lang.Object invoke() {
        this.proxy.dispose();
        return kotlin.Unit.INSTANCE;
    }

    public ProxyInvoker(io.reactivex.disposables.Disposable proxy) {
        this.proxy = proxy;
    }
}
