/*
 * Serves intent settings from a memoized source wrapping DefaultIntentSettings. The static
 * isEnabled and getDuration read through one shared instance built when the class loads.
 */
package common;

public final class IntentProvider
    implements ValueSource
{

    public IntentProvider()
    {
        this(ValueSources.ofInstance(new DefaultIntentSettings()));
    }

    /**
     * All reads go through the memoized wrapper, never the raw source.
     */
    private IntentProvider(ValueSource<IntentSettings> valuesource)
    {
        delegate = ValueSources.memoize(valuesource);
    }

    public static boolean isEnabled()
    {
        return ((IntentSettings)INSTANCE.get()).isEnabled();
    }

    public static long getDuration()
    {
        return ((IntentSettings)INSTANCE.get()).getDuration();
    }

    @Override
    public final Object get()
    {
        return (IntentSettings)delegate.get();
    }

    private static IntentProvider INSTANCE = new IntentProvider();
    private final ValueSource<IntentSettings> delegate;

}
