/*
 * Callback contract with two no-argument outcomes, cancel and complete.
 */
package o;

public interface CompletionCallback {
    void cancel();

    void complete();
}
