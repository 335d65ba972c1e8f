/*
 * Holds a public default of 2, which is one of the two values in the private table {1, 2}.
 */
package o;

public final class Tags {
    public static final int DEFAULT = 2;
    private static final int[] VALUES;

    static {

        VALUES = new int[]{1, 2};

    }

}
