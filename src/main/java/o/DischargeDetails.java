/*
 * Immutable ApiResult holding a discharge date and an HTML detail string, with value equality over
 * both fields. equals and hashCode agree, since equal objects share both field values and
 * therefore both hashes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DischargeDetails extends ApiResult {
    public final String dischargeDate;
    public final String dischargeDetailHtml;

    public DischargeDetails(String dischargeDate, String dischargeDetailHtml) {
        super();
        // Both arguments go through Checks.checkNotNullParameter with their names before any field
        // is set.
        Checks.checkNotNullParameter((Object) dischargeDate, "dischargeDate");
        Checks.checkNotNullParameter((Object) dischargeDetailHtml, "dischargeDetailHtml");
        this.dischargeDate = dischargeDate;
        this.dischargeDetailHtml = dischargeDetailHtml;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true, and anything that is not a DischargeDetails, including
        // null, is unequal; otherwise both fields must match by Checks.areEqual.
        if (this != obj) {
            if (obj instanceof DischargeDetails) {
                DischargeDetails other = (DischargeDetails) obj;
                if (!Checks.areEqual((Object) this.dischargeDate, (Object) other.dischargeDate) || !Checks.areEqual((Object) this.dischargeDetailHtml, (Object) other.dischargeDetailHtml)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int dateHash;
        String date = this.dischargeDate;
        int htmlHash = 0;
        if (date != null) {
            dateHash = date.hashCode();
        } else {
            dateHash = 0;
        }
        // Example: field hashes 5 and 7 give 5 * 31 + 7 = 162; a null field counts as 0.
        int result = dateHash * 31;
        String html = this.dischargeDetailHtml;
        if (html != null) {
            htmlHash = html.hashCode();
        }
        return result + htmlHash;
    }

    @Override
    public final String toString() {
        // Field values are printed raw, so the full HTML appears in the string.
        return "DischargeDetails(dischargeDate=" + this.dischargeDate + ", dischargeDetailHtml=" + this.dischargeDetailHtml + ")";
    }
}
