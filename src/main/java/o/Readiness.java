/*
 * Lets callers ask whether something is ready and whether it is done.
 */
package o;

public interface Readiness {
    boolean isReady();

    boolean isDone();
}
