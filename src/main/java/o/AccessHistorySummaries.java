/*
 * Response model that pairs a list of access-history summaries with a hasMoreRecords flag; each
 * summary holds an access date string and a list of institution strings. Both classes build
 * equals, hashCode and toString from all their fields. Each constructor passes its reference
 * arguments, with their field names, to NullChecks.checkParameterNotNull before storing them in
 * final fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class AccessHistorySummaries extends BaseResponse {
    public final List<AccessHistorySummary> accessHistorySummaries;
    public final boolean hasMoreRecords;

    /**
     * One dated entry; two summaries are equal when the date string and the institution list both
     * match.
     */
    public static final class AccessHistorySummary {
        public final String accessDate;
        public final List<String> institutions;

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccessHistorySummary)) {
                return false;
            }
            AccessHistorySummary accessHistorySummary = (AccessHistorySummary) obj;
            // List equality depends on order, so institutions [A, B] and [B, A] make two summaries
            // unequal even when the dates match.
            return NullChecks.areEqual((Object) this.accessDate, (Object) accessHistorySummary.accessDate) && NullChecks.areEqual((Object) this.institutions, (Object) accessHistorySummary.institutions);
        }

        public final int hashCode() {
            String str = this.accessDate;
            int i = 0;
            // A null field adds 0; otherwise the date hash is multiplied by 31 before the list
            // hash is added, and int overflow wraps silently.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            List<String> list = this.institutions;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("AccessHistorySummary(accessDate=");
            builder.append(this.accessDate);
            builder.append(", institutions=");
            builder.append(this.institutions);
            builder.append(")");
            return builder.toString();
        }

        public AccessHistorySummary(String str, List<String> list) {
            NullChecks.checkParameterNotNull((Object) str, "accessDate");
            NullChecks.checkParameterNotNull((Object) list, "institutions");
            this.accessDate = str;
            this.institutions = list;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessHistorySummaries)) {
            return false;
        }
        AccessHistorySummaries other = (AccessHistorySummaries) obj;
        // The summary lists are compared element by element with AccessHistorySummary.equals, and
        // a different hasMoreRecords alone makes two responses unequal.
        return NullChecks.areEqual((Object) this.accessHistorySummaries, (Object) other.accessHistorySummaries) && this.hasMoreRecords == other.hasMoreRecords;
    }

    public final int hashCode() {
        List<AccessHistorySummary> list = this.accessHistorySummaries;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        // The flag adds 1 when true; an empty list hashes to 1, which gives 31 without more
        // records and 32 with them.
        return hashCode + (this.hasMoreRecords ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccessHistorySummaries(accessHistorySummaries=");
        builder.append(this.accessHistorySummaries);
        builder.append(", hasMoreRecords=");
        builder.append(this.hasMoreRecords);
        builder.append(")");
        return builder.toString();
    }

    public AccessHistorySummaries(List<AccessHistorySummary> list, boolean hasMoreRecords) {
        super();
        NullChecks.checkParameterNotNull((Object) list, "accessHistorySummaries");
        this.accessHistorySummaries = list;
        this.hasMoreRecords = hasMoreRecords;
    }
}
