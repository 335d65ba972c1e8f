/*
 * Null-tolerant equality: two nulls are equal, and otherwise obj.equals(other) decides.
 */
package common;

import android.annotation.Nullable;

public final class Equality extends BuildInfoBase {
    public static boolean areEqual(@Nullable Object obj, @Nullable Object other) {
        return obj == other || (obj != null && obj.equals(other));
    }
}
