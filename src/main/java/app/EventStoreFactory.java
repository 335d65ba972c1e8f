package app;

public final class EventStoreFactory implements ValueFactory<EventStore> {
    private final ValueProvider<TimeSource> first;
    private final ValueProvider<DatabaseHelper> having;
    private final ValueProvider<StoreSettings> modelType;
    private final ValueProvider<TimeSource> second;

    public EventStoreFactory(ValueProvider<TimeSource> provider, ValueProvider<TimeSource> provider2, ValueProvider<StoreSettings> provider3, ValueProvider<DatabaseHelper> provider4) {
        this.first = provider;
        this.second = provider2;
        this.modelType = provider3;
        this.having = provider4;
    }

    @Override
    public final Object get() {
        // Both time providers have the same type, so swapping first and second still compiles but
        // hands the store the wrong source.
        return new EventStore(this.first.get(), this.second.get(), this.modelType.get(), this.having.get());
    }
}
