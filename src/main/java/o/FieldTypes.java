/*
 * Holds two int constants, FIRST as 1 and SECOND as 2, plus a private array of both.
 */
package o;

public final class FieldTypes {
    public static final int FIRST;

    private static final int[] VALUES;
    public static final int SECOND;

    static {
        FIRST = 1;
        SECOND = 2;
        VALUES = new int[]{1, 2};
    }
}
