package common;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One named flag read from its factory's source. The value is read once and kept until
 * invalidateAll (called when a source reports a change) moves the shared version on; a missing or
 * unconvertible value, or no context given to init yet, yields the default.
 */
public abstract class ConfigFlag<T> {
    private static final AtomicInteger VERSION = new AtomicInteger();
    private static volatile Context context;
    private final FlagFactory factory;
    private final String name;
    private final T defaultValue;
    private int readVersion = -1;
    private T value;

    // The last argument is taken as the callers pass it; every flag type passes true.
    ConfigFlag(FlagFactory factory, String name, T defaultValue, boolean option) {
        if (factory.uri == null && factory.preferencesName == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static void init(Context appContext) {
        Context applicationContext = appContext.getApplicationContext();
        context = applicationContext != null ? applicationContext : appContext;
        invalidateAll();
    }

    static void invalidateAll() {
        VERSION.incrementAndGet();
    }

    final String getName() {
        return this.name;
    }

    abstract T convert(Object obj);

    public final synchronized T get() {
        int version = VERSION.get();
        if (this.readVersion != version) {
            T read = read();
            this.value = read != null ? read : this.defaultValue;
            this.readVersion = version;
        }
        return this.value;
    }

    private T read() {
        Context appContext = context;
        if (appContext == null) {
            return null;
        }
        FlagLoader loader = this.factory.uri != null
                ? ContentFlags.getInstance(appContext.getContentResolver(), this.factory.uri)
                : FlagStore.getInstance(appContext, this.factory.preferencesName);
        Object raw = loader != null ? loader.getFlag(this.name) : null;
        return raw != null ? convert(raw) : null;
    }
}
