/*
 * Receives an Exception through its single method, onException.
 */
package o;

public interface ExceptionCallback {
    void onException(Exception exception);
}
