package common;

/**
 * A no-argument step handed to a screen helper and run later (the family-and-friends screens'
 * lambdas forward invoke() to their fragment).
 */
public interface ActionCallback {
    void invoke();
}
