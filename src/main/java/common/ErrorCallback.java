/*
 * Callback that receives a Throwable raised outside the normal response path.
 */
package common;

public interface ErrorCallback {
    void onError(Throwable error);
}
