package o;

/**
 * The data bound to the error message layout (ErrorMessageBinding's data variable); the binding
 * reads none of its members itself.
 */
public interface BindingData {
}
