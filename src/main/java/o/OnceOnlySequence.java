/*
 * Wraps another sequence so that it can be iterated only once.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceOnlySequence<T> implements ValueSequence<T> {
    private final AtomicReference<ValueSequence<T>> sequenceRef;

    public OnceOnlySequence(ValueSequence<? extends T> sequence) {
        Checks.checkParameter(sequence, "sequence");
        this.sequenceRef = new AtomicReference(sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        // getAndSet clears the reference atomically, so only the first call, even among concurrent
        // ones, gets the wrapped iterator. Every later call throws IllegalStateException.
        ValueSequence<T> sequence = this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
