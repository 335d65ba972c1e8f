package app;

/**
 * A factory that builds a value of type T on each get (the injected factories: DatabaseHelperFactory,
 * EventStoreFactory, TimeSourceFactory); get is typed Object, as its implementations return it.
 */
public interface ValueFactory<T> {
    Object get();
}
