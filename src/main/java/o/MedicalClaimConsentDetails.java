/*
 * Wraps one HHMCAFDetailResponse as a value whose equality, hash and printed form all come from
 * that response.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHMCAFDetailResponse;

public final class MedicalClaimConsentDetails extends ValueObject {
    public final HHMCAFDetailResponse details;

    public MedicalClaimConsentDetails(HHMCAFDetailResponse details) {
        super();
        // Preconditions.checkNotNull receives the response and the label details before the field
        // is set.
        Preconditions.checkNotNull(details, "details");
        this.details = details;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only another MedicalClaimConsentDetails can be equal, and then only if
            // Preconditions.areEqual accepts the two responses.
            if (obj instanceof MedicalClaimConsentDetails) {
                HHMCAFDetailResponse details = this.details;
                HHMCAFDetailResponse otherDetails = ((MedicalClaimConsentDetails) obj).details;
                if (Preconditions.areEqual(details, otherDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        HHMCAFDetailResponse details = this.details;
        if (details != null) {
            // The response's own hash is returned so that objects equal under equals hash alike; 0
            // is used only for a null field.
            return details.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MedicalClaimConsentDetails(details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
