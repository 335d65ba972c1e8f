/*
 * Declares show, hide and bind operations keyed by a window count.
 */
package o;

public interface WindowController {
    void showWindow(int windowCount);

    void hideWindow(int windowCount);

    void bindWindow(int windowCount, ErrorState observerHolder);
}
