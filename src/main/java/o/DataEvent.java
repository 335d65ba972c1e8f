/*
 * Holds a single email string as a value compared, hashed and printed by that string alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class DataEvent extends ValueObject {
    /**
     * This field is private and not final, yet nothing in this class reassigns it after the
     * constructor.
     */
    private String email;

    public DataEvent(String str) {
        super();
        Preconditions.checkNotNull(str, "email");
        this.email = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DataEvent) {
                String str = this.email;
                String str2 = ((DataEvent) obj).email;
                if (Preconditions.areEqual(str, str2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.email;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is SubmitDRANative rather than the class name, so log output for this
        // object appears under that label.
        sb.append("SubmitDRANative(email=");
        sb.append(this.email);
        sb.append(")");
        return sb.toString();
    }
}
