package app;

/**
 * The model TimeoutBindingBase binds (its timeout variable, set through setTimeout); the binding
 * only holds it.
 */
public interface TimeoutViewModel {
}
