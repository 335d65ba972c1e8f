/*
 * Holds a result HTML string as a value compared, hashed and printed by that string.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
public final class VerifiedDRAById extends ValueObject {
    public final String resultHtml;

    public VerifiedDRAById(String str) {
        super();
        // The HTML is kept exactly as passed, after Preconditions.checkNotNull with the label
        // resultHtml.
        Preconditions.checkNotNull(str, "resultHtml");
        this.resultHtml = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerifiedDRAById) {
                String str = this.resultHtml;
                String str2 = ((VerifiedDRAById) obj).resultHtml;
                // Comparison is on the whole string, so any difference in markup or whitespace
                // makes two results unequal.
                if (Preconditions.areEqual(str, str2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.resultHtml;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VerifiedDRAById(resultHtml=");
        // The full HTML goes into toString, so the printed form can be as long as the stored page.
        sb.append(this.resultHtml);
        sb.append(")");
        return sb.toString();
    }
}
