/* Stand-in for protobuf nano's message helpers (InternalNano; the nano runtime is not in the build) that o.ContentNode's equals and hashCode use: null and empty repeated fields count as equal, and null elements are skipped. */
package o;

import java.util.Arrays;

public final class MessageUtil {
    // Guards the lazy creation of the messages' shared empty arrays.
    public static final Object LAZY_INIT_LOCK = new Object();

    private MessageUtil() {
    }

    public static boolean arraysEqual(Object[] first, Object[] second) {
        int length1 = first == null ? 0 : first.length;
        int length2 = second == null ? 0 : second.length;
        int index1 = 0;
        int index2 = 0;
        while (true) {
            while (index1 < length1 && first[index1] == null) {
                index1++;
            }
            while (index2 < length2 && second[index2] == null) {
                index2++;
            }
            boolean end1 = index1 >= length1;
            boolean end2 = index2 >= length2;
            if (end1 || end2) {
                return end1 == end2;
            }
            if (!first[index1].equals(second[index2])) {
                return false;
            }
            index1++;
            index2++;
        }
    }

    public static boolean intArraysEqual(int[] first, int[] second) {
        if (first == null || first.length == 0) {
            return second == null || second.length == 0;
        }
        return Arrays.equals(first, second);
    }

    public static int arrayHashCode(Object[] array) {
        int result = 0;
        if (array != null) {
            for (Object element : array) {
                if (element != null) {
                    result = 31 * result + element.hashCode();
                }
            }
        }
        return result;
    }

    public static int intArrayHashCode(int[] array) {
        return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
    }
}
