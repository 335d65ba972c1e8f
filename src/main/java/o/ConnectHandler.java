/*
 * Handles its task by telling the given connection provider to connect, with nothing else.
 */
package o;

final class ConnectHandler
        extends BaseHandler
{
  private final ConnectionProvider provider;

  ConnectHandler(ConnectionProvider provider, HandlerTask task)
  {
    super(task);
    this.provider = provider;
  }

  @Override
  public final void handle()
  {
    this.provider.connect();
  }
}
