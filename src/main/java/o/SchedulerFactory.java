/*
 * Builds a new TaskScheduling.Scheduler on each get call by pulling one value from each of five
 * producers and passing them to the constructor in executor, type, change, uri, joins order.
 */
package o;

import java.util.concurrent.Executor;

/**
 * Creates a scheduler from its provided dependencies.
 */
public final class SchedulerFactory implements ValueFactory<TaskScheduling.Scheduler> {

    private final Producer<Executor> executorProvider;
    private final Producer<TypeSource> typeProvider;
    private final Producer<ChangeNotifier> changeProvider;
    private final Producer<UriSource> uriProvider;
    private final Producer<JoinSource> joinsProvider;

    /**
     * Stores the producers without calling them, so no dependency is fetched while the factory is
     * being built.
     */
    public SchedulerFactory(Producer<Executor> executor,
                            Producer<TypeSource> type,
                            Producer<ChangeNotifier> change,
                            Producer<UriSource> uri,
                            Producer<JoinSource> joins) {
        this.executorProvider = executor;
        this.typeProvider = type;
        this.changeProvider = change;
        this.uriProvider = uri;
        this.joinsProvider = joins;
    }

    @Override
    public final Object get() {
        // Every producer is asked again on each call, and nothing is cached in this factory.
        Executor executor = executorProvider.get();
        TypeSource type = typeProvider.get();
        ChangeNotifier change = changeProvider.get();
        UriSource uri = uriProvider.get();
        JoinSource joins = joinsProvider.get();
        return new TaskScheduling.Scheduler(executor, type, change, uri, joins);
    }
}
