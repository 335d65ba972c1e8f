/*
 * Generic contract that turns a ResponseSource into a value of type T.
 */
package o;

public interface ResponseSourceConverter<T> {
    T write(ResponseSource source);
}
