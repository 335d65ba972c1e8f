/*
 * Empty generic marker interface; it declares no methods.
 */
package o;

public interface Scope<MessageType> {
}
