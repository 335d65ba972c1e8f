/* Stand-in for protobuf nano's wire-format constants (WireFormatNano; the nano runtime is not in the build): the shared empty default of repeated int fields. */
package o;

public final class WireDefaults {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    private WireDefaults() {
    }
}
