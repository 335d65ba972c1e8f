package o;

abstract class FacebookOperationCanceledException implements java.util.Iterator<Object> {

  /** The element next hands out; subclasses compute it. */
  abstract Object MediaBrowserCompat$CustomActionResultReceiver();

  /**
   * Removal is never supported. next only returns the no-argument accessor's result.
   */
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public Object next() {
    return MediaBrowserCompat$CustomActionResultReceiver();
  }
}
