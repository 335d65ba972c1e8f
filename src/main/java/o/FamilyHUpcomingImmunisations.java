/*
 * Wraps a list of grouped upcoming immunisations as a value compared, hashed and printed by that
 * list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetUpcomingImmunisationsResponse.GroupedImmunization;

public final class FamilyHUpcomingImmunisations extends ValueObject {
    /**
     * This field is public and not final, so any caller can replace the list after construction.
     * Doing so changes equals and hashCode, and an instance already stored in a hash set or used
     * as a map key may then not be found again.
     */
    public List<GroupedImmunization> upcomingImmunisations;

    public FamilyHUpcomingImmunisations(List<GroupedImmunization> list) {
        super();
        // The list is stored as given, without a copy, so it is shared with the caller.
        Preconditions.checkNotNull(list, "upcomingImmunisations");
        this.upcomingImmunisations = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FamilyHUpcomingImmunisations) {
                List<GroupedImmunization> list = this.upcomingImmunisations;
                List<GroupedImmunization> list2 = ((FamilyHUpcomingImmunisations) obj).upcomingImmunisations;
                if (Preconditions.areEqual(list, list2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<GroupedImmunization> list = this.upcomingImmunisations;
        if (list != null) {
            // The list's hash comes from its elements in order, so an empty list hashes to 1, not
            // 0; 0 is reserved for a null field.
            return list.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FamilyHUpcomingImmunisations(upcomingImmunisations=");
        sb.append(this.upcomingImmunisations);
        sb.append(")");
        return sb.toString();
    }
}
