/*
 * Fetches an id from the connected service and publishes it through a shared AtomicReference whose
 * monitor is notified at the end. Under that monitor the code takes one of three paths. If the
 * consent check passes, it clears the stored id. If no service is connected, it logs a failure.
 * Otherwise it asks the service, saves a non-null result in two places and runs a follow-up on the
 * publisher. The finally block notifies on every path, including the early returns and a
 * RemoteException.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class FetchAppInstanceIdRunnable
  implements Runnable
{
  private final flatMapPublisher publisher;
  private final AtomicReference reference;
  private final SingleOnSubscribe subscribe;
  
  FetchAppInstanceIdRunnable(flatMapPublisher publisher, AtomicReference reference, SingleOnSubscribe subscribe)
  {
    this.publisher = publisher;
    this.reference = reference;
    this.subscribe = subscribe;
  }
  
  @Override
  public final void run()
  {
    // notify() needs this monitor to be held, which is why the whole body, finally included, sits
    // inside the synchronized block.
    synchronized (this.reference)
    {
      try
      {
        // When all three checks hold, consent counts as denied. The id is cleared in both stores
        // and the reference is set to null before returning.
        if (alreadyReceivedMessage.IconCompatParcelizer()
            && this.publisher.PlaybackStateCompat$CustomAction().write(doOnEvent.setOnMenuItemClickListener)
            && !this.publisher.PlaybackStateCompat().ActivityResultRegistry$1().write())
        {
          this.publisher.setContentView().MediaDescriptionCompat().IconCompatParcelizer("Analytics storage consent denied; will not get app instance id");
          this.publisher.IconCompatParcelizer().read((String)null);
          this.publisher.PlaybackStateCompat().MediaBrowserCompat$MediaItem.IconCompatParcelizer(null);
          this.reference.set(null);
          return;
        }
        contains service = this.publisher.RemoteActionCompatParcelizer;
        // With no service, the reference keeps whatever it held and no follow-up runs.
        if (service == null)
        {
          this.publisher.setContentView().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer("Failed to get app instance id");
          return;
        }
        this.reference.set(service.IconCompatParcelizer(this.subscribe));
        // A null result from the service is not saved and does not clear an id saved earlier.
        String appInstanceId = (String)this.reference.get();
        if (appInstanceId != null)
        {
          this.publisher.IconCompatParcelizer().read(appInstanceId);
          this.publisher.PlaybackStateCompat().MediaBrowserCompat$MediaItem.IconCompatParcelizer(appInstanceId);
        }
        // Runs after any successful call to the service, whether or not it returned an id.
        flatMapPublisher.MediaBrowserCompat$CustomActionResultReceiver(this.publisher);
      }
      catch (RemoteException e)
      {
        this.publisher.setContentView().MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer("Failed to get app instance id", e);
        return;
      }
      finally
      {
        // Wakes the caller waiting on the reference.
        this.reference.notify();
      }
      return;
    }
  }
}
