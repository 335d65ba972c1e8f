/*
 * A callback that receives a HandlerResult through its single onResult method.
 */
package o;

public interface HandlerResultCallback {
  void onResult(HandlerResult result);
}
