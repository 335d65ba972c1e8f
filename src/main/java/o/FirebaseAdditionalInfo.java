/*
 * Mutable holder of three nullable strings, filled field by field by
 * NotificationReminderInfoAdapter.read and read back by its write. Equality and hashing cover
 * category, type and value together.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAdditionalInfo {
    public String category;
    public String type;
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FirebaseAdditionalInfo) {
            FirebaseAdditionalInfo firebaseAdditionalInfo = (FirebaseAdditionalInfo) other;
            if (Checks.areEqual((Object) this.category, (Object) firebaseAdditionalInfo.category) && Checks.areEqual((Object) this.type, (Object) firebaseAdditionalInfo.type) && Checks.areEqual((Object) this.value, (Object) firebaseAdditionalInfo.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.category;
        int i = 0;
        // Fields fold in order with multiplier 31 and null counted as 0: category "a" (hash 97)
        // with type and value null gives (97*31+0)*31+0 = 93217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.type;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.value;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed label is FirebaseNotificationAdditionalInfo, not the class name, which
        // matters when searching logs for these objects.
        return "FirebaseNotificationAdditionalInfo(category=" + this.category + ", type=" + this.type + ", value=" + this.value + ")";
    }
}
