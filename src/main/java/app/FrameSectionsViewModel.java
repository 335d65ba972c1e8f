package app;

/**
 * The view model a FrameSectionsBinding's layout is bound to (setViewModel).
 */
public interface FrameSectionsViewModel {
}
