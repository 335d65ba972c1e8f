/*
 * Callback with a single no-argument method, run as a finishing step.
 */
package common;

public interface FinallyHandler {
    void dispose();
}
