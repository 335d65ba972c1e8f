/*
 * Marker subtype of FunctionType that adds no members of its own.
 */
package o;

public interface DerivedFunctionType<R> extends FunctionType<R> {
}
