/*
 * Asks the connected service to reset its data. It logs instead when no service is connected or
 * when the call throws RemoteException.
 */
package o;

import android.os.RemoteException;

final class ResetServiceDataRunnable
  implements Runnable
{
  private final flatMapPublisher publisher;
  private final SingleOnSubscribe subscribe;
  
  ResetServiceDataRunnable(flatMapPublisher publisher, SingleOnSubscribe subscribe)
  {
    this.publisher = publisher;
    this.subscribe = subscribe;
  }
  
  @Override
  public final void run()
  {
    contains service = this.publisher.RemoteActionCompatParcelizer;
    if (service == null)
    {
      this.publisher.setContentView().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer("Failed to reset data on the service: not connected to service");
      return;
    }
    try
    {
      service.RemoteActionCompatParcelizer(this.subscribe);
    }
    catch (RemoteException e)
    {
      this.publisher.setContentView().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer("Failed to reset data on the service: remote exception", e);
    }
    // Runs after success and after a RemoteException, but not when there was no service.
    flatMapPublisher.MediaBrowserCompat$CustomActionResultReceiver(this.publisher);
  }
}
