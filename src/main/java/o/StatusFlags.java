/*
 * Two boolean queries, whether something is supported and whether it is enabled. Nothing here ties
 * one answer to the other.
 */
package o;

public interface StatusFlags {
    boolean isSupported();

    boolean isEnabled();
}
