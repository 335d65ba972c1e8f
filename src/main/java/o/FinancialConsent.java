/*
 * Wraps one HHFinancialConsentResponse as a value; equals, hashCode and toString each consult only
 * that response.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.personalhealth.financialconscent.model.HHFinancialConsentResponse;

public final class FinancialConsent extends ValueObject {
    public final HHFinancialConsentResponse details;

    public FinancialConsent(HHFinancialConsentResponse details) {
        super();
        // The response is passed through Preconditions.checkNotNull with the label details before
        // being kept.
        Preconditions.checkNotNull(details, "details");
        this.details = details;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The instanceof test limits equality to this exact class, so another wrapper type
            // never matches, even when its content compares equal.
            if (obj instanceof FinancialConsent) {
                HHFinancialConsentResponse details = this.details;
                HHFinancialConsentResponse otherDetails = ((FinancialConsent) obj).details;
                if (Preconditions.areEqual(details, otherDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        HHFinancialConsentResponse details = this.details;
        if (details != null) {
            // Delegating to the response's hash keeps equal wrappers hashing alike, since equals
            // looks at nothing else.
            return details.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FinancialConsent(details=");
        sb.append(this.details);
        sb.append(")");
        return sb.toString();
    }
}
