/*
 * Pairs a required type string, kept private, with a public enabled flag; equality and hash need
 * both fields to match.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSetting extends ValueObject {
    private final String type;
    public final boolean enabled;

    public NotificationSetting(String type2, boolean enabled2) {
        Checks.requireNonNull((Object) type2, "type");
        this.type = type2;
        this.enabled = enabled2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotificationSetting) {
            NotificationSetting notificationSetting = (NotificationSetting) other;
            if (!Checks.areEqual((Object) this.type, (Object) notificationSetting.type) || this.enabled != notificationSetting.enabled) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.enabled;
        if (z) {
            z = true;
        }
        // With type "a" (hash 97), enabled true hashes to 97*31+1 = 3008 and false to 3007.
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        // toString is the only shown way to read type from outside the class, since the field is
        // private.
        return "NotificationSetting(type=" + this.type + ", enabled=" + this.enabled + ")";
    }
}
