package app;

/**
 * The section a ConsumerBindingBase binding is given at construction and holds as its controller;
 * the binding only holds it.
 */
public interface ConsumerSection {
}
