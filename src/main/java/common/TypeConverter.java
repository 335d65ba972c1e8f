/*
 * Interface with source and target type parameters that declares no methods.
 */
package common;

public interface TypeConverter<F, T> {
}
