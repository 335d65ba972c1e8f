package app;

import android.content.Context;

public final class DatabaseHelperFactory implements ValueFactory<DatabaseHelper> {
    private final ValueProvider<Context> context;
    private final ValueProvider<String> name;
    private final ValueProvider<Integer> version;

    public DatabaseHelperFactory(ValueProvider<Context> provider, ValueProvider<String> provider2, ValueProvider<Integer> provider3) {
        this.context = provider;
        this.name = provider2;
        this.version = provider3;
    }

    @Override
    public final Object get() {
        // Each call builds a new helper from fresh provider values; a null version throws when
        // unboxed.
        return new DatabaseHelper(this.context.get(), this.name.get(), this.version.get().intValue());
    }
}
