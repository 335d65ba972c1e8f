/*
 * Bundles a Summary with a list of HHVitals, a flag and an age. A public constructor takes a bit
 * mask of defaults and forwards to a private one that does the null checks. equals, hashCode and
 * toString cover all four fields in the same order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.personalhealth.models.HHVitals;

public final class HealthSummary extends ValueObject {
    public final int age;
    public final boolean isMHADataAvailable;
    public final Summary summary;
    public final List<HHVitals> vitals;

    /**
     * Bit flags in i2 choose defaults: 2 replaces list with an empty list, 4 sets z to
     * false, and 8 sets i to 0. Bit 1 is unused. For example, 6 keeps the given age.
     */
    public HealthSummary(Summary summary2, List list, boolean z, int i, int i2) {
        // Defaults are applied before the private constructor runs, so a null list passes its
        // vitals check only when bit 2 is set.
        this(summary2, (i2 & 2) != 0 ? (List) java.util.Collections.emptyList() : list, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? 0 : i);
    }

    private HealthSummary(Summary summary2, List<? extends HHVitals> list, boolean z, int i) {
        // Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter, so
        // summary must be non-null on every path.
        Intrinsics.checkNotNullParameter(summary2, "summary");
        Intrinsics.checkNotNullParameter(list, "vitals");
        this.summary = summary2;
        this.vitals = (List<HHVitals>) list;
        this.isMHADataAvailable = z;
        this.age = i;
    }

    /**
     * 14 is 2+4+8, so all three defaults apply: the null list becomes an empty list, the flag
     * false and age 0.
     */
    public HealthSummary(Summary summary2) {
        this(summary2, null, false, 0, 14);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HealthSummary) {
            HealthSummary healthSummary = (HealthSummary) other;
            if (!Checks.areEqual(this.summary, healthSummary.summary) || !Checks.areEqual(this.vitals, healthSummary.vitals) || this.isMHADataAvailable != healthSummary.isMHADataAvailable || this.age != healthSummary.age) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Summary summary2 = this.summary;
        int hashCode = (summary2 != null ? summary2.hashCode() : 0) * 31;
        List<HHVitals> list = this.vitals;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.isMHADataAvailable;
        if (z) {
            z = true;
        }
        // The flag adds 1 or 0 before the last multiply. With summary and vitals hashing to 0 and
        // age 5, true gives (0+1)*31+5 = 36 and false gives 5.
        return ((hashCode2 + (z ? 1 : 0)) * 31) + this.age;
    }

    @Override
    public final String toString() {
        return "HealthSummary(summary=" + this.summary + ", vitals=" + this.vitals + ", isMHADataAvailable=" + this.isMHADataAvailable + ", age=" + this.age + ")";
    }
}
