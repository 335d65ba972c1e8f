/*
 * Holds the shared ExecutorProvider, initially the default one; volatile so readers see the latest
 * value.
 */
package o;

public final class ProviderHolder {
    private static final ExecutorProvider DEFAULT_PROVIDER = new DefaultExecutorProvider();
    private static volatile ExecutorProvider provider = DEFAULT_PROVIDER;

    public static ExecutorProvider getProvider() {
        return provider;
    }
}
