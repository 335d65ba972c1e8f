/*
 * Holds the message group list from a GetNoitificationsResponse as one value. Equality and hash
 * derive from the list alone, and the list is stored by reference.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.notification.GetNoitificationsResponse;

public final class NotificationMessageGroups extends ValueObject {
    public final List<GetNoitificationsResponse.MessageGroupList> messageGroupList;

    public NotificationMessageGroups(List<GetNoitificationsResponse.MessageGroupList> messageGroupList) {
        // Checks.requireNonNull runs before the assignment. No copy is taken, so changes the
        // caller later makes to the list show through this field and its hash.
        Checks.requireNonNull(messageGroupList, "messageGroupList");
        this.messageGroupList = messageGroupList;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationMessageGroups) {
                NotificationMessageGroups notification = (NotificationMessageGroups) obj;
                if (Checks.areEqual(this.messageGroupList, notification.messageGroupList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.messageGroupList;
        // An empty list hashes to 1 under java.util.List's contract; the null branch gives 0.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        // The printed label is Notification, not the class name.
        sb.append("Notification(messageGroupList=");
        sb.append(this.messageGroupList);
        sb.append(")");
        return sb.toString();
    }
}
