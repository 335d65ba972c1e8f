package o;

/**
 * Error callback of a request's listener side (download handlers, screen error listeners):
 * onError receives the failure, as for any ErrorCallback.
 */
public interface ErrorListener extends ErrorCallback {
}
