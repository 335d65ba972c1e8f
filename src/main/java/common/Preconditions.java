/*
 * Null check whose message gives the position, e.g. index 3 gives "at index 3".
 */
package common;

public final class Preconditions {
    static Object checkNotNullAt(Object obj, int index) {
        if (obj != null) {
            return obj;
        }
        StringBuilder sb = new StringBuilder(20);
        sb.append("at index ");
        sb.append(index);
        throw new NullPointerException(sb.toString());
    }
}
