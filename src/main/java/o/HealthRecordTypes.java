package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class HealthRecordTypes extends ValueObject {
    public final List<RecordType> recordTypes;

    public HealthRecordTypes(List<? extends RecordType> list) {
        super();
        Intrinsics.checkNotNull(list, "recordTypes");
        // The caller's list is kept by reference, not copied, so later changes to it alter this
        // object's equality and hash.
        this.recordTypes = (List<RecordType>) list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HealthRecordTypes) {
                List<RecordType> list = this.recordTypes;
                List<RecordType> list2 = ((HealthRecordTypes) obj).recordTypes;
                if (Intrinsics.areEqual(list, list2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Delegates to List.hashCode, so the same types in a different order give a different hash.
     */
    public final int hashCode() {
        List<RecordType> list = this.recordTypes;
        if (list != null) {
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
