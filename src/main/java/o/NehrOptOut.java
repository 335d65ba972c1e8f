/*
 * Wraps a single opt-out flag as a value whose equality, hash and text form depend on that flag
 * alone.
 */
package o;

public final class NehrOptOut extends ValueObject {
    public final boolean isNehrOptOut;

    public NehrOptOut(boolean z) {
        this.isNehrOptOut = z;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        // Any object that is not a NehrOptOut, including null, compares unequal.
        if (this != obj) {
            if (obj instanceof NehrOptOut) {
                if (this.isNehrOptOut == ((NehrOptOut) obj).isNehrOptOut) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so the two possible values never collide.
        boolean z = this.isNehrOptOut;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("NehrOptOut(isNehrOptOut=");
        sb.append(this.isNehrOptOut);
        sb.append(")");
        return sb.toString();
    }
}
