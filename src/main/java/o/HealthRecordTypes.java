/*
 * Wraps the list of health record types as a single value compared, hashed and printed by that
 * list.
 */
package o;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.consent.GetAllHealthRecordTypesResponse.HealthRecordType;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HealthRecordTypes extends ValueObject {
    public final List<HealthRecordType> recordTypes;

    public HealthRecordTypes(List<? extends HealthRecordType> list) {
        super();
        Preconditions.checkNotNull(list, "recordTypes");
        // The unchecked cast widens a list of any HealthRecordType subtype to the field's type
        // without copying, so the wrapper shares the caller's list.
        this.recordTypes = (List<HealthRecordType>) list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HealthRecordTypes) {
                List<HealthRecordType> list = this.recordTypes;
                List<HealthRecordType> list2 = ((HealthRecordTypes) obj).recordTypes;
                // Equality follows List rules (same size and equal types at each index), so a
                // reordered list is unequal.
                if (Preconditions.areEqual(list, list2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<HealthRecordType> list = this.recordTypes;
        if (list != null) {
            // Under the List hash contract an empty list yields 1, which is distinct from the 0
            // used for a null field.
            return list.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HealthRecordTypes(recordTypes=");
        sb.append(this.recordTypes);
        sb.append(")");
        return sb.toString();
    }
}
