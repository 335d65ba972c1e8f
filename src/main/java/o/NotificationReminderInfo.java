/*
 * Pairs a group of NotificationReminderLetter entries with a class type string. Neither is
 * checked, so both may be null, and hashCode counts a null field as 0.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.NotificationReminderLetter;

public final class NotificationReminderInfo {
    public final String classType;
    public final List<NotificationReminderLetter> letterGroup;

    public NotificationReminderInfo(List<? extends NotificationReminderLetter> list, String str) {
        // Unchecked cast from a list of a subtype. The list is shared with the caller, so adding
        // through letterGroup could put the wrong element type into the caller's list.
        this.letterGroup = (List<NotificationReminderLetter>) list;
        this.classType = str;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationReminderInfo) {
                NotificationReminderInfo notificationReminderInfo = (NotificationReminderInfo) obj;
                // Both the letter group and the class type must match; the lists are compared
                // first.
                if (Checks.areEqual(this.letterGroup, notificationReminderInfo.letterGroup) && Checks.areEqual((Object) this.classType, (Object) notificationReminderInfo.classType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.letterGroup;
        int i = 0;
        // An empty letter group (hash 1) with classType null gives 1*31+0 = 31.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        java.lang.String str = this.classType;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("NotificationReminderInfo(letterGroup=");
        sb.append(this.letterGroup);
        sb.append(", classType=");
        sb.append(this.classType);
        sb.append(")");
        return sb.toString();
    }
}
