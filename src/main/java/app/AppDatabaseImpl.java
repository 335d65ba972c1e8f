/*
 * Builds the object graph behind Core and Store. The constructor wires a chain of Source objects
 * from one Context and several shared singleton sources, and the two accessors only read from the
 * ends of that chain. A Builder collects the Context and refuses to build without it. Registry,
 * store and core sources are wrapped in CachedSource, and the same store source goes to every
 * consumer that needs one, so core() and store() share a single store provider.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

final class AppDatabaseImpl extends CoreComponent {
    private Source<Executor> executor;
    private Source<Context> context;
    private Source registryProvider;
    private Source schemaProvider;
    private Source<StoreImpl> storeProvider;
    private Source<WorkScheduler> workSchedulerProvider;
    private Source<Dispatching.Dispatcher> dispatcherProvider;
    private Source<Uploading.Uploader> uploaderProvider;
    private Source<Initializer> initializerProvider;
    private Source<Core> coreProvider;

    static final class Builder implements CoreComponent.Factory {
        private Context context;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        @Override // app.CoreComponent.Factory
        public final CoreComponent build() {
            // build() only works after context(...) has supplied a non-null Context, so a missing
            // context fails here rather than somewhere inside the graph.
            if (this.context == null) {
                throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
            }
            return new AppDatabaseImpl(this.context, (byte) 0);
        }

        @Override // app.CoreComponent.Factory
        public final CoreComponent.Factory context(Context context) {
            if (context == null) {
                throw null;
            }
            this.context = context;
            return this;
        }
    }

    /**
     * The byte argument is ignored; this package-visible constructor only lets Builder reach the
     * private one.
     */
    AppDatabaseImpl(Context context, byte b) {
        this(context);
    }

    private AppDatabaseImpl(Context context) {
        Source executorSource = ExecutorSource.Holder.INSTANCE;
        // Wrap the executor source only when it is not already cached, so it is never wrapped
        // twice.
        this.executor = executorSource instanceof CachedSource ? executorSource : new CachedSource(executorSource);
        // This check comes after the executor setup, but nothing that depends on the context has
        // been built yet when it throws.
        if (context == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.context = new FixedSource<>(context);
        ContextInputSource contextInputs = new ContextInputSource(this.context, PrimaryInputSource.Holder.INSTANCE, SecondaryInputSource.Holder.INSTANCE);
        RegistrySource registry = new RegistrySource(this.context, contextInputs);
        this.registryProvider = new CachedSource(registry);
        SchemaSource schema = new SchemaSource(this.context, SchemaKeySource.Holder.INSTANCE, SchemaValueSource.Holder.INSTANCE);
        this.schemaProvider = schema;
        // The store depends on the unwrapped schema source; caching is applied one level up, on
        // the store itself.
        StoreSource store = new StoreSource(PrimaryInputSource.Holder.INSTANCE, SecondaryInputSource.Holder.INSTANCE, StoreSettingsSource.Holder.INSTANCE, this.schemaProvider);
        this.storeProvider = new CachedSource(store);
        SchedulerSettingsSource schedulerSettings = new SchedulerSettingsSource(PrimaryInputSource.Holder.INSTANCE);
        this.workSchedulerProvider = new WorkSchedulerSource(this.context, this.storeProvider, schedulerSettings, SecondaryInputSource.Holder.INSTANCE);
        // storeProvider fills two parameter slots here, three in the uploader and two in the
        // initializer, and every slot gets the same cached store source.
        this.dispatcherProvider = new DispatcherSource(this.executor, this.registryProvider, this.workSchedulerProvider, this.storeProvider, this.storeProvider);
        this.uploaderProvider = new UploaderSource(this.context, this.registryProvider, this.storeProvider, this.workSchedulerProvider, this.executor, this.storeProvider, PrimaryInputSource.Holder.INSTANCE);
        this.initializerProvider = new InitializerSource(this.executor, this.storeProvider, this.workSchedulerProvider, this.storeProvider);
        CoreSource core = new CoreSource(PrimaryInputSource.Holder.INSTANCE, SecondaryInputSource.Holder.INSTANCE, this.dispatcherProvider, this.uploaderProvider, this.initializerProvider);
        // core() reads only this wrapper; the dispatcher, uploader and initializer sources are
        // passed in unwrapped.
        this.coreProvider = new CachedSource(core);
    }

    @Override // app.CoreComponent
    final Core core() {
        return this.coreProvider.get();
    }

    @Override // app.CoreComponent
    final Store store() {
        return this.storeProvider.get();
    }
}
