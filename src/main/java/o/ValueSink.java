/*
 * Generic single-method interface that accepts one value of type T.
 */
package o;

public interface ValueSink<T> {
    void write(T t);
}
