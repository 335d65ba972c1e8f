/*
 * Wraps one GetOralHealthStatusDetailsResponse.Record as a value whose equality, hash and text
 * form depend on that record alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetOralHealthStatusDetailsResponse;

public final class OralHealthStatusDetails extends ValueObject {
    public final GetOralHealthStatusDetailsResponse.Record record;

    /**
     * The record is stored as given with no check, so null is accepted; hashCode then returns 0
     * and toString shows record=null.
     */
    public OralHealthStatusDetails(GetOralHealthStatusDetailsResponse.Record record2) {
        this.record = record2;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Identity returns true first; otherwise only another OralHealthStatusDetails with a
        // matching record is equal, so null and other types give false.
        if (this != obj) {
            if (obj instanceof OralHealthStatusDetails) {
                OralHealthStatusDetails oralHealthStatusDetails = (OralHealthStatusDetails) obj;
                if (Checks.areEqual(this.record, oralHealthStatusDetails.record)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetOralHealthStatusDetailsResponse.Record record2 = this.record;
        return record2 != null ? record2.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("OralHealthStatusDetails(record=");
        sb.append(this.record);
        sb.append(")");
        return sb.toString();
    }
}
