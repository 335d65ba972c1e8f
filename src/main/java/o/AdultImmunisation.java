/*
 * Holds one adult immunisation entry (name, date, venue and dose sequence) as an immutable value.
 * Its equality, hash and text form are all built from those four fields in the same order. The
 * constructor passes three of the strings to Preconditions.checkNotNull before storing them. The
 * date is stored without that call, so it may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class AdultImmunisation extends ValueObject {
    public final String doseSequence;
    public final Date immunisationDate;
    public final String immunisationName;
    public final String venue;

    public AdultImmunisation(String immunisationName, Date date, String venue, String doseSequence) {
        super();
        // The date parameter is left out of these checks, which is why equals and hashCode below
        // treat each field as possibly null.
        Preconditions.checkNotNull(immunisationName, "immunisationName");
        Preconditions.checkNotNull(venue, "venue");
        Preconditions.checkNotNull(doseSequence, "doseSequence");
        this.immunisationName = immunisationName;
        this.immunisationDate = date;
        this.venue = venue;
        this.doseSequence = doseSequence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdultImmunisation)) {
            return false;
        }
        AdultImmunisation adultImmunisation = (AdultImmunisation) obj;
        // Intrinsics.areEqual is a null-safe equals, so two entries with null dates match when the
        // other three fields match.
        return Intrinsics.areEqual(this.immunisationName, adultImmunisation.immunisationName) && Intrinsics.areEqual(this.immunisationDate, adultImmunisation.immunisationDate) && Intrinsics.areEqual(this.venue, adultImmunisation.venue) && Intrinsics.areEqual(this.doseSequence, adultImmunisation.doseSequence);
    }

    public final int hashCode() {
        String str = this.immunisationName;
        int i = 0;
        // Fields are combined in order with multiplier 31, and a null field counts as 0: if every
        // field hashed to 1 the result would be ((1*31+1)*31+1)*31+1 = 30784.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Date date = this.immunisationDate;
        int hashCode2 = (hashCode + (date != null ? date.hashCode() : 0)) * 31;
        String str2 = this.venue;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.doseSequence;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdultImmunisation(immunisationName=");
        sb.append(this.immunisationName);
        sb.append(", immunisationDate=");
        sb.append(this.immunisationDate);
        sb.append(", venue=");
        sb.append(this.venue);
        sb.append(", doseSequence=");
        sb.append(this.doseSequence);
        sb.append(")");
        return sb.toString();
    }
}
