/*
 * Subclass of NextObserver whose only member is a no-argument constructor.
 */
package o;

class ErrorNextObserver extends NextObserver {
   public ErrorNextObserver() {
      super();
   }
}
