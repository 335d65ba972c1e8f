/*
 * Returns a compact read-only form of a list: the shared empty list for size zero, and a singleton
 * copy for size one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.List;

public class FlowableZip$ZipCoordinator extends FlowableZip$ZipSubscriber {
    public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        MaybeFlatten$FlatMapMaybeObserver.write(list, "$this$optimizeReadOnlyList");
        int size = list.size();
        if (size == 0) {
            return (List<T>) kotlin.collections.CollectionsKt.emptyList();
        }
        if (size == 1) {
            // Lists of two or more elements are returned as the caller's own object, so later
            // changes to that list show through.
            list = Collections.singletonList(list.get(0));
            MaybeFlatten$FlatMapMaybeObserver.checkNotNullExpressionValue(list, "java.util.Collections.singletonList(element)");
        }
        return (List<T>) list;
    }
}
