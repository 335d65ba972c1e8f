/*
 * Reports whether a feature flag is enabled through one static instance, whose flag source comes
 * from a factory wrapped by Providers.memoize; both isEnabled and get read through that wrapped
 * producer.
 */
package o;

public final class FlagProvider implements Producer {
    private static FlagProvider instance = new FlagProvider();
    private final Producer<FlagSource> delegate;

    private FlagProvider(Producer<FlagSource> provider) {
        this.delegate = Providers.memoize(provider);
    }

    public FlagProvider() {
        this(Providers.of(new FlagSourceFactory()));
    }

    public static boolean isEnabled() {
        return ((FlagSource) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FlagSource) this.delegate.get();
    }
}
