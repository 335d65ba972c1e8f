/*
 * Builds a new DatabaseHelper on each get call from three producers, which supply the context, the
 * database name and the version.
 */
package app;

import o.Producer;

import android.content.Context;

public final class DatabaseHelperFactory implements ValueFactory<DatabaseHelper> {
    private final Producer<Context> context;
    private final Producer<String> name;
    private final Producer<Integer> version;

    public DatabaseHelperFactory(Producer<Context> provider, Producer<String> provider2, Producer<Integer> provider3) {
        this.context = provider;
        this.name = provider2;
        this.version = provider3;
    }

    @Override
    public final Object get() {
        // Each producer is queried again on every call. The version is unboxed with intValue, so a
        // null version throws NullPointerException.
        return new DatabaseHelper(this.context.get(), this.name.get(), this.version.get().intValue());
    }
}
