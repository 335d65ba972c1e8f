/*
 * Generic marker interface parameterised by a result type, with no methods.
 */
package o;

public interface FunctionType<R> {
}
