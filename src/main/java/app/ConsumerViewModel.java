package app;

/**
 * The model a ConsumerBindingBase binding binds (its consumer variable); the binding only holds it.
 */
public interface ConsumerViewModel {
}
