/*
 * Read-only boolean states that an implementing item reports to its callers.
 */
package o;

public interface Dismissible {
    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();

    boolean isDismissed();
}
