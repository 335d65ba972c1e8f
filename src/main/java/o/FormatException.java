/*
 * Interface with two no-argument methods, read and write, each returning boolean.
 */
package o;

public interface FormatException {
    boolean read();

    boolean write();
}
