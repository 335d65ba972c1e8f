package o;

/**
 * Three separate state queries; nothing here links one to another.
 */
public interface Dismissible {
    boolean isEnabled();

    boolean isSelected();

    boolean isVisible();
}
