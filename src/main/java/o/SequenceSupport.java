/*
 * Helpers for building value sequences from iterators.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public class SequenceSupport extends SequenceSupportBase {
    // Wraps the iterator in a sequence that can be iterated only once.
    public static final <T> ValueSequence<T> asSequence(Iterator<? extends T> it) {
        Checks.checkParameter(it, "$this$asSequence");
        // The anonymous sequence hands back the same iterator on every call. Wrapping it in
        // OnceOnlySequence keeps a second caller from getting an already consumed iterator.
        ValueSequence<T> sequence = new ValueSequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        Checks.checkParameter(sequence, "$this$constrainOnce");
        return (ValueSequence) new OnceOnlySequence(sequence);
    }
}
