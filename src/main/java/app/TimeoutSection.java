package app;

/**
 * The section TimeoutBindingBase is built with (its observer field); the timeout layout's binding
 * only holds it.
 */
public interface TimeoutSection {
}
