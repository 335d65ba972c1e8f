/*
 * Wraps one GetNotificationAndReminderDetailsResponse.Record so it can be passed around and
 * compared as a value; equality, hash and toString all go through that record.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.jallelin.healthhub.data.source.remote.webapi.hhsecure.responses.health.GetNotificationAndReminderDetailsResponse;

public final class NotificationAndReminderDetails extends ValueObject {
    public final GetNotificationAndReminderDetailsResponse.Record record;

    /**
     * No null check is made, so record may be null; hashCode then yields 0 and toString prints
     * record=null.
     */
    public NotificationAndReminderDetails(GetNotificationAndReminderDetailsResponse.Record record2) {
        this.record = record2;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Identity returns true at once; any other object must be a NotificationAndReminderDetails
        // holding a record that Checks.areEqual accepts.
        if (this != obj) {
            if (obj instanceof NotificationAndReminderDetails) {
                NotificationAndReminderDetails notificationAndReminderDetails = (NotificationAndReminderDetails) obj;
                if (Checks.areEqual(this.record, notificationAndReminderDetails.record)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetNotificationAndReminderDetailsResponse.Record record2 = this.record;
        return record2 != null ? record2.hashCode() : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("NotificationAndReminderDetails(record=");
        sb.append(this.record);
        sb.append(")");
        return sb.toString();
    }
}
