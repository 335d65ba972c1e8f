/*
 * Three lifecycle hooks (start, stop and release) for implementers to supply.
 */
package o;

public interface Lifecycle {
    void release();

    void start();

    void stop();
}
