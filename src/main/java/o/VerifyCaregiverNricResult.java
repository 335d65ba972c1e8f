/*
 * Holds a single verified flag as a value compared, hashed and printed by that flag alone.
 */
package o;

public final class VerifyCaregiverNricResult extends ValueObject {
    public final boolean verified;

    public VerifyCaregiverNricResult(boolean verified) {
        // No null check is needed because a primitive boolean cannot be null.
        this.verified = verified;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyCaregiverNricResult) {
                boolean verified = this.verified;
                boolean otherVerified = ((VerifyCaregiverNricResult) obj).verified;
                if (verified == otherVerified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean verified = this.verified;
        // true hashes to 1 and false to 0, so the two possible values never collide.
        if (verified) {
            return 1;
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed key is isVerified, even though the field is named verified.
        sb.append("VerifyCaregiverNricResult(isVerified=");
        sb.append(this.verified);
        sb.append(")");
        return sb.toString();
    }
}
