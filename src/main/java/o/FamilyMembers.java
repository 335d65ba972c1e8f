/*
 * Wraps a list of family and friend entries as one value compared, hashed and printed by that
 * list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.familyandfriends.models.HHFamilyFriend;
import java.util.List;

public final class FamilyMembers extends ValueObject {
    public final List<HHFamilyFriend> members;

    public FamilyMembers(List<? extends HHFamilyFriend> list) {
        super();
        Preconditions.checkNotNull(list, "members");
        // The cast lets a list of any HHFamilyFriend subtype be stored under the wider element
        // type; the same list object is kept, not copied.
        this.members = (List<HHFamilyFriend>) list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FamilyMembers) {
                List<HHFamilyFriend> list = this.members;
                List<HHFamilyFriend> list2 = ((FamilyMembers) obj).members;
                // Two FamilyMembers are equal only if their lists hold equal members in the same
                // order, as List equality requires.
                if (Preconditions.areEqual(list, list2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<HHFamilyFriend> list = this.members;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FamilyMembers(members=");
        // Printing relies on the list's own toString, which in turn prints each member.
        sb.append(this.members);
        sb.append(")");
        return sb.toString();
    }
}
