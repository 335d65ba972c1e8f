package o;

public final class BoundedIntMath extends IntsBase {
    // Clamps value into [min, 1073741823]; the upper bound is fixed and max is not read.
    public static int clampToRange(int value, int min, int max) {
        // Fails only when min exceeds 1073741823. Example: clampToRange(5, 10, 0) returns 10.
        if ((min <= 1073741823 ? 1 : 0) == 0) {
            throw new IllegalArgumentException(com.google.common.base.Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }
}
