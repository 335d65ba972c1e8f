/*
 * Injection factory that builds a Repository from four providers: an executor, a URI source, a
 * change notifier and a join source.
 */
package app;

import java.util.concurrent.Executor;

public final class RepositoryFactory implements InstanceFactory<Repository> {
   private final InstanceProvider<Executor> executorProvider;
   private final InstanceProvider<UriSource> uriProvider;
   private final InstanceProvider<ChangeNotifier> changeProvider;
   private final InstanceProvider<JoinSource> joinsProvider;

   public RepositoryFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<UriSource> uriProvider, InstanceProvider<ChangeNotifier> changeProvider, InstanceProvider<JoinSource> joinsProvider) {
      this.executorProvider = executorProvider;
      this.uriProvider = uriProvider;
      this.changeProvider = changeProvider;
      this.joinsProvider = joinsProvider;
   }

   @Override
   public Object get() {
      // Every call queries each provider in constructor-argument order and creates a new
      // Repository, so no instance is cached here.
      return new Repository(this.executorProvider.get(), this.uriProvider.get(), this.changeProvider.get(), this.joinsProvider.get());
   }
}
