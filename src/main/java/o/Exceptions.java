/*
 * Declares a single accessor that returns a count.read value.
 */
package o;

public interface Exceptions {
    count.read read();
}
