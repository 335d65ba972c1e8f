package common;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Equality extends BuildInfoBase {
    /**
     * Null-safe: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean areEqual(@NullableDecl Object obj, @NullableDecl Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }
}
