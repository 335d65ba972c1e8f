/*
 * Bundles upcoming and past health assessment lists with a message string for when there are no
 * records, as one immutable value compared field by field. The constructor accepts lists of any
 * HealthAssessment subtype and casts them to List<HealthAssessment>. It keeps the same list
 * objects, so changes made through other references to those lists show through here and alter
 * equality and hash.
 */
package o;

import app.HealthAssessment;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AssessmentRecords extends ValueObject {
    public final String noRecordMessage;
    public final List<HealthAssessment> nextHealthAssessments;
    public final List<HealthAssessment> previousHealthAssessments;

    public AssessmentRecords(List<? extends HealthAssessment> nextHealthAssessments, List<? extends HealthAssessment> previousHealthAssessments, String noRecordMessage) {
        super();
        Preconditions.checkNotNull(nextHealthAssessments, "nextHealthAssessments");
        Preconditions.checkNotNull(previousHealthAssessments, "previousHealthAssessments");
        Preconditions.checkNotNull(noRecordMessage, "noRecordMessage");
        // The unchecked cast only widens the static type; no elements are copied or checked.
        this.nextHealthAssessments = (List<HealthAssessment>) nextHealthAssessments;
        this.previousHealthAssessments = (List<HealthAssessment>) previousHealthAssessments;
        this.noRecordMessage = noRecordMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssessmentRecords)) {
            return false;
        }
        AssessmentRecords assessmentRecords = (AssessmentRecords) obj;
        // List equality compares elements in order, so the same assessments in a different order
        // make the two values unequal.
        return Intrinsics.areEqual(this.nextHealthAssessments, assessmentRecords.nextHealthAssessments) && Intrinsics.areEqual(this.previousHealthAssessments, assessmentRecords.previousHealthAssessments) && Intrinsics.areEqual(this.noRecordMessage, assessmentRecords.noRecordMessage);
    }

    public final int hashCode() {
        List<HealthAssessment> list = this.nextHealthAssessments;
        int i = 0;
        // Next, previous and message hashes are combined with multiplier 31 in that order, with
        // nulls counting as 0. Because the list hashes depend on their elements, this value
        // changes if a stored list is modified.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        List<HealthAssessment> list2 = this.previousHealthAssessments;
        int hashCode2 = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str = this.noRecordMessage;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AssessmentRecords(nextHealthAssessments=");
        sb.append(this.nextHealthAssessments);
        sb.append(", previousHealthAssessments=");
        sb.append(this.previousHealthAssessments);
        sb.append(", noRecordMessage=");
        sb.append(this.noRecordMessage);
        sb.append(")");
        return sb.toString();
    }
}
