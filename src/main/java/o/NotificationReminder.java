/*
 * Wraps a list of NotificationReminderInfo entries as a single value that is compared and hashed
 * by that list.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class NotificationReminder extends ValueObject {
    public final List<NotificationReminderInfo> notificationReminderInfo;

    public NotificationReminder(List<NotificationReminderInfo> list) {
        // The list is checked under the name notificationReminderInfo before assignment and kept
        // by reference, so equality follows any later edits to it.
        Checks.requireNonNull(list, "notificationReminderInfo");
        this.notificationReminderInfo = list;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Identity short-circuits to true; any other type returns false.
        if (this != obj) {
            if (obj instanceof NotificationReminder) {
                NotificationReminder notificationReminder = (NotificationReminder) obj;
                if (Checks.areEqual(this.notificationReminderInfo, notificationReminder.notificationReminderInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.notificationReminderInfo;
        // With one entry whose hash is h, the result is 31 + h, from java.util.List's hash rule
        // starting at 1.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("NotificationReminder(notificationReminderInfo=");
        sb.append(this.notificationReminderInfo);
        sb.append(")");
        return sb.toString();
    }
}
