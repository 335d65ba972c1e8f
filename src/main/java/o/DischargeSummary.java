/*
 * Wraps one HHSharedResults object as a value type; equality, hash and text form all come from
 * that object alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.personalhealth.models.HHSharedResults;

public final class DischargeSummary extends ValueObject {
    public final HHSharedResults results;

    public DischargeSummary(HHSharedResults results) {
        super();
        // Preconditions.checkNotNull receives the field name as its second argument, as the other
        // wrappers in this package do.
        Preconditions.checkNotNull(results, "results");
        this.results = results;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DischargeSummary) {
                // Equality needs both the same wrapper class and results that
                // Preconditions.areEqual reports equal; a different wrapper type around equal
                // results is still unequal.
                HHSharedResults results = this.results;
                HHSharedResults otherResults = ((DischargeSummary) obj).results;
                if (Preconditions.areEqual(results, otherResults)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        HHSharedResults results = this.results;
        if (results != null) {
            // Reusing the results' hash keeps this consistent with equals, which looks at nothing
            // else.
            return results.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DischargeSummary(results=");
        sb.append(this.results);
        sb.append(")");
        return sb.toString();
    }
}
