package o;

abstract class FacebookOperationCanceledException implements readResolve {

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
