/*
 * Wraps a list of OralHealthInfo records as one value that is compared, hashed and printed through
 * that list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OralHealthStatus extends ValueObject {
    public final List<OralHealthInfo> oralHealthRecords;

    public OralHealthStatus(List<? extends OralHealthInfo> list) {
        // No null check is made, so the list may be null, giving hash 0 and toString
        // oralHealthRecords=null. The cast from a subtype list shares the caller's list, so adding
        // through this field could break the caller's element type.
        this.oralHealthRecords = (List<OralHealthInfo>) list;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof OralHealthStatus) {
                OralHealthStatus oralHealthStatus = (OralHealthStatus) obj;
                if (Checks.areEqual(this.oralHealthRecords, oralHealthStatus.oralHealthRecords)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.oralHealthRecords;
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("OralHealthStatus(oralHealthRecords=");
        sb.append(this.oralHealthRecords);
        sb.append(")");
        return sb.toString();
    }
}
