/*
 * Copies a range of one object array into another, with a bit mask choosing defaults for the
 * offset and range bounds.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class FlowableWithLatestFromMany extends FlowableWithLatestFromMany$WithLatestInnerSubscriber {
    // Each set bit in mask replaces the matching optional argument with its default.
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        // For example, mask 14 (2, 4 and 8 set) with a five-element source copies all five
        // elements to destination index 0; bit value 1 has no effect.
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        if ((mask & 8) != 0) {
            endIndex = source.length;
        }
        MaybeFlatten$FlatMapMaybeObserver.write(source, "$this$copyInto");
        MaybeFlatten$FlatMapMaybeObserver.write(destination, "destination");
        // System.arraycopy throws IndexOutOfBoundsException when the range falls outside either
        // array, and ArrayStoreException when an element's type does not fit destination.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
