/*
 * Immutable API result that holds a single verified flag, with equality, hashing and text based on
 * that flag.
 */
package o;

public final class VerifyCareDependentNricResult extends ApiResult {
    public final boolean verified;

    public VerifyCareDependentNricResult(boolean z) {
        this.verified = z;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        // The same reference returns true at once. Otherwise equality needs the same class and the
        // same flag, so null or any other type gives false.
        if (this != obj) {
            if (obj instanceof VerifyCareDependentNricResult) {
                VerifyCareDependentNricResult verifyCareDependentNricResult = (VerifyCareDependentNricResult) obj;
                equals = Boolean.valueOf(this.verified).equals(Boolean.valueOf(verifyCareDependentNricResult.verified));
                if (equals) {
                    return true;
                }
            }
            return false;
        }
        equals = true;
        return equals;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, which matches equals because equal objects share the
        // flag.
        return this.verified ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "VerifyCareDependentNricResult(isVerified=" + this.verified + ")";
    }
}
