/*
 * Wraps one RecordOwner as a value whose equals, hashCode and toString all delegate to that owner.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class CaregiverList extends ValueObject {
    public final RecordOwner recordOwner;

    public CaregiverList(RecordOwner recordOwner) {
        super();
        // Kotlin's Intrinsics.checkNotNull throws a NullPointerException with the given text when
        // recordOwner is null, so a constructed CaregiverList holds an owner.
        Intrinsics.checkNotNull(recordOwner, "recordOwner");
        this.recordOwner = recordOwner;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaregiverList) {
                RecordOwner recordOwner = this.recordOwner;
                RecordOwner recordOwner2 = ((CaregiverList) obj).recordOwner;
                if (Intrinsics.areEqual(recordOwner, recordOwner2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        RecordOwner recordOwner = this.recordOwner;
        // Equal owners give equal hashes, which keeps this consistent with equals, since equals
        // compares only the owner.
        if (recordOwner != null) {
            return recordOwner.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CaregiverList(recordOwner=");
        sb.append(this.recordOwner);
        sb.append(")");
        return sb.toString();
    }
}
