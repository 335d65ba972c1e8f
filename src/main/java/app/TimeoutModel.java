package app;

/**
 * The model a LinkRowBinding's layout is bound to (setTimeoutObserver).
 */
public interface TimeoutModel {
}
