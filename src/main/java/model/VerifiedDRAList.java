/*
 * Holds a page of verified assessments plus a flag for whether more records can be fetched, as a
 * HealthRecordData value whose equals, hashCode and toString cover both fields. The constructor
 * passes the list to Checks.checkParam and then keeps the reference as given.
 */
package model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetVerifiedDRAListResponse;
import o.Checks;

/**
 * @property hasMoreRecords - determines if there are more records to be fetched
 * @property verifiedAssessment - list of verified assessment
 */
public final class VerifiedDRAList extends HealthRecordData {
    public final List<GetVerifiedDRAListResponse.VerifiedAssessment> verifiedAssessment;
    public final boolean hasMoreRecords;

    public VerifiedDRAList(List<GetVerifiedDRAListResponse.VerifiedAssessment> verifiedAssessment,
            boolean hasMoreRecords) {
        Checks.checkParam(verifiedAssessment, "verifiedAssessment");
        this.verifiedAssessment = verifiedAssessment;
        this.hasMoreRecords = hasMoreRecords;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same instance returns true at once; otherwise the list is compared
        // through Checks.areEqual, then the flag, and null or another type gives false.
        if (this != other) {
            if (other instanceof VerifiedDRAList) {
                VerifiedDRAList full = (VerifiedDRAList) other;
                if (Checks.areEqual(verifiedAssessment,
                        full.verifiedAssessment) && (hasMoreRecords == full.hasMoreRecords)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies the list hash by 31 and adds 1 when more records exist; a list hash of 10
        // with hasMoreRecords true gives 311.
        return ((verifiedAssessment != null ? verifiedAssessment.hashCode() : 0) * 31
                + (hasMoreRecords ? 1 : 0));
    }

    @Override
    public final String toString() {
        // Builds text of the form "VerifiedDRAList(verifiedAssessment=[...],
        // hasMoreRecords=true)", with the list rendered by its own toString.
        StringBuilder builder = new StringBuilder(128);
        builder.append("VerifiedDRAList(");
        builder.append("verifiedAssessment=");
        builder.append(verifiedAssessment);
        builder.append(", ");
        builder.append("hasMoreRecords=");
        builder.append(hasMoreRecords);
        builder.append(")");
        return builder.toString();
    }
}
