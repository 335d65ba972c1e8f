/*
 * Builds a ServiceModule.ServiceConfig from seven providers. It reads each provider again on every
 * get, so it caches nothing and each call makes a new config. The providers are stored in the
 * constructor and passed to ServiceConfig in that same order: context, server type, URI builder,
 * change notifier, executor, join spec and limit spec.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceConfigFactory implements Factory<ServiceModule.ServiceConfig> {
    private final Provider<Context> contextProvider;
    private final Provider<ServerType> typeProvider;
    private final Provider<UriBuilder> uriProvider;
    private final Provider<ChangeNotifier> changeProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<JoinSpec> joinsProvider;
    private final Provider<LimitSpec> limitProvider;

    public ServiceConfigFactory(Provider<Context> contextProvider, 
            Provider<ServerType> typeProvider,
            Provider<UriBuilder> uriProvider, 
            Provider<ChangeNotifier> changeProvider,
            Provider<Executor> executorProvider, 
            Provider<JoinSpec> joinsProvider,
            Provider<LimitSpec> limitProvider) {
        super();
        this.contextProvider = contextProvider;
        this.typeProvider = typeProvider;
        this.uriProvider = uriProvider;
        this.changeProvider = changeProvider;
        this.executorProvider = executorProvider;
        this.joinsProvider = joinsProvider;
        this.limitProvider = limitProvider;
    }

    @Override
    public final ServiceModule.ServiceConfig get() {
        // If any provider throws, the exception leaves get and no config is built.
        return new ServiceModule.ServiceConfig(this.contextProvider.get(),
                this.typeProvider.get(),
                this.uriProvider.get(),
                this.changeProvider.get(),
                this.executorProvider.get(),
                this.joinsProvider.get(),
                this.limitProvider.get());
    }
}
