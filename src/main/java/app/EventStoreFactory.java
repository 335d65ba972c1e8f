/*
 * Builds a new EventStore on each get call from four producers: two time sources, the store
 * settings and a database helper.
 */
package app;

import o.Producer;

public final class EventStoreFactory implements ValueFactory<EventStore> {
    private final Producer<TimeSource> first;
    private final Producer<DatabaseHelper> having;
    private final Producer<StoreSettings> modelType;
    private final Producer<TimeSource> second;

    public EventStoreFactory(Producer<TimeSource> provider, Producer<TimeSource> provider2, Producer<StoreSettings> provider3, Producer<DatabaseHelper> provider4) {
        this.first = provider;
        this.second = provider2;
        this.modelType = provider3;
        this.having = provider4;
    }

    @Override
    public final Object get() {
        // The first and second time-source producers are passed to EventStore in that order, so
        // swapping them swaps the two time sources it receives.
        return new EventStore(this.first.get(), this.second.get(), this.modelType.get(), this.having.get());
    }
}
