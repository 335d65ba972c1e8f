/*
 * Builds a DataManager from a context and two repositories, each taken from its own provider when
 * create is called.
 */
package o;

import android.content.Context;

public final class DataManagerFactory implements ObjectFactory<DataManager> {
  private final ObjectProvider<Context> contextProvider;
  private final ObjectProvider<DataRepository> calendarRepositoryProvider;
  private final ObjectProvider<DataRepository> apiServiceProvider;

  /**
   * Both repository providers have the same type, so swapping the second and third arguments still
   * compiles but changes which repository DataManager receives first.
   */
  public DataManagerFactory(ObjectProvider<Context> contextProvider,
                     ObjectProvider<DataRepository> calendarRepositoryProvider,
                     ObjectProvider<DataRepository> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public final Object create() {
    Context context =  contextProvider.get();
    DataRepository calendarRepository =  calendarRepositoryProvider.get();
    DataRepository apiService =  apiServiceProvider.get();
    return new DataManager(context, calendarRepository, apiService);
  }
}
