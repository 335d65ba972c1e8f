/*
 * Holds a list of ChildInfo entries as one value, with equality, hash and text form all taken from
 * that list alone. The list is stored by reference and not copied, so later changes to it alter
 * what equals and hashCode return.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChildrenWithImmunisationNotification extends ValueObject {
    public final List<ChildInfo> children;

    public ChildrenWithImmunisationNotification(List<? extends ChildInfo> childList) {
        Checks.requireNonNull(childList, "children");
        // Unchecked cast from a list of some ChildInfo subtype. Adding through this field could
        // put the wrong type into the caller's list, so treat it as read-only.
        this.children = (List<ChildInfo>) childList;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Identity short-circuits to true; otherwise only another instance of this class whose
        // list Checks.areEqual accepts will match, so null and other types give false.
        if (this != obj) {
            if (obj instanceof ChildrenWithImmunisationNotification) {
                ChildrenWithImmunisationNotification childrenWithImmunisationNotification = (ChildrenWithImmunisationNotification) obj;
                if (Checks.areEqual(this.children, childrenWithImmunisationNotification.children)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.children;
        // A null list hashes to 0, otherwise to the list's own hash; an empty list gives 1 under
        // java.util.List's hash rule.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("ChildrenWithImmunisationNotification(children=");
        sb.append(this.children);
        sb.append(")");
        return sb.toString();
    }
}
