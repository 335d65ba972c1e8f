/*
 * Exposes two read-only flags: whether something is enabled and whether it is checked.
 */
package o;

public interface ToggleState {
    boolean isEnabled();
    boolean isChecked();
}
