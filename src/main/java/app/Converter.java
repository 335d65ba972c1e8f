/*
 * Declares a one-way conversion from a value of type T to a value of type U.
 */
package app;

public interface Converter<T, U> {
    U convert(T t);
}
