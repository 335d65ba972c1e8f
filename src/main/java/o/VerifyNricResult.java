/*
 * Holds a single isNricVerified flag as a value; equals, hashCode and toString depend on that flag
 * alone.
 */
package o;

public final class VerifyNricResult extends ValueObject {
    public final boolean isNricVerified;

    public VerifyNricResult(boolean nricVerified) {
        // No check is needed here because a primitive boolean cannot be null.
        this.isNricVerified = nricVerified;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifyNricResult) {
                boolean nricVerified = this.isNricVerified;
                boolean otherNricVerified = ((VerifyNricResult) obj).isNricVerified;
                // Any two instances with the same flag are equal, so at most two distinct values
                // exist for hashing and sets.
                if (nricVerified == otherNricVerified) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        boolean nricVerified = this.isNricVerified;
        // Hash 1 for true and 0 for false matches equals exactly.
        if (nricVerified) {
            return 1;
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerifyNricResult(isNricVerified=");
        sb.append(this.isNricVerified);
        sb.append(")");
        return sb.toString();
    }
}
