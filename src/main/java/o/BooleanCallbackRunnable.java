/*
 * A Runnable that, when run, passes the boolean it was built with to a method on the owner's
 * RemoteActionCompatParcelizer field.
 */
package o;

final class BooleanCallbackRunnable
  implements Runnable
{
  private final flatMapMaybe owner;
  private final boolean value;
  
  BooleanCallbackRunnable(flatMapMaybe owner, boolean value)
  {
    this.owner = owner;
    this.value = value;
  }
  
  @Override
  public final void run()
  {
    this.owner.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(this.value);
  }
}
