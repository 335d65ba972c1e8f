/*
 * Wraps a single result-details Record so it can be compared, hashed and printed as a value. The
 * constructor makes no null check, so record may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetHealthAssessmentResultDetailsResponse.Record;

public final class AssessmentResultDetails extends ValueObject {
    public final Record record;

    public AssessmentResultDetails(Record record) {
        this.record = record;
    }

    public final boolean equals(Object obj) {
        // Identical references return true at once; otherwise the other object must be an
        // AssessmentResultDetails whose record Preconditions.areEqual reports equal to this one.
        if (this != obj) {
            if (obj instanceof AssessmentResultDetails) {
                Record record = this.record;
                Record otherRecord = ((AssessmentResultDetails) obj).record;
                if (Preconditions.areEqual(record, otherRecord)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Record record = this.record;
        // A null record hashes to 0; otherwise the Record's own hash is reused.
        if (record != null) {
            return record.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssessmentResultDetails(record=");
        sb.append(this.record);
        sb.append(")");
        return sb.toString();
    }
}
