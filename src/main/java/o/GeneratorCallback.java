/*
 * Callback with start, result, error and finish hooks; onResult delivers an AuthResult.
 */
package o;

public interface GeneratorCallback {
    void onStart();

    void onResult(AuthResult result);

    void onError();

    void onFinish();
}
