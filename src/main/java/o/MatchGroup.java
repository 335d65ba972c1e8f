/*
 * Immutable value holder that pairs a matched string with its index range. Equality, hashing and
 * the text form all use both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    private final String value;
    private final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is always equal. Otherwise, equality requires another MatchGroup
        // whose value and range both compare equal through ObjectChecks.areEqual.
        if (this != obj) {
            if (!(obj instanceof MatchGroup)) {
                return false;
            }
            MatchGroup matchGroup = (MatchGroup) obj;
            if (!ObjectChecks.areEqual((Object) this.value, (Object) matchGroup.value) || !ObjectChecks.areEqual(this.range, matchGroup.range)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        int i = 0;
        // A null field counts as 0. For example, value "a" (hash 97) with a null range gives 97 *
        // 31 + 0 = 3007.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        kotlin.ranges.IntRange indexRange = this.range;
        if (indexRange != null) {
            i = indexRange.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
