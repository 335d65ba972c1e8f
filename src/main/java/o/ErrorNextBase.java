/*
 * Empty subclass of ErrorCompleteObserver adding no state or behavior.
 */
package o;

class ErrorNextBase extends ErrorCompleteObserver {
   public ErrorNextBase() {
      super();
   }
}
