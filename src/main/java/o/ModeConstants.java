/*
 * Holds the mode value 2 and a private array of modes 1 and 2.
 */
package o;

public final class ModeConstants {
    public static final int MODE = 2;
    private static final int[] MODES = {1, 2};
}
