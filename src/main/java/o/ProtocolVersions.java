/*
 * Holds the current protocol version, 2, and the supported versions, 1 and 2.
 */
package o;

public final class ProtocolVersions {
    public static final int CURRENT = 2;
    private static final int[] SUPPORTED = {1, 2};
}
