package o;

/**
 * Single-method callback that is handed a HandlerResult.
 */
public interface ResultHandler {
  void onResult(HandlerResult result);
}
