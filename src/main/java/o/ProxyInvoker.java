package o;

public final class ProxyInvoker implements Invoker {
    private ProxyHost proxy;

    @Override
    public final java.lang.Object invoke() {
        // Disposes the proxy and returns the shared empty result, so callers get no value.
        this.proxy.dispose();
        return EmptyResult.INSTANCE;
    }

    public ProxyInvoker(ProxyHost proxy) {
        this.proxy = proxy;
    }
}
