/*
 * Declares a single boolean query, write(), taking no arguments.
 */
package o;

public interface TransportRegistrar {
    boolean write();
}
