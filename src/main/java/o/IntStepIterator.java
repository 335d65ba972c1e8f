/*
 * Iterates ints from first toward last by step, returning last itself as the final value.
 */
package o;

import java.util.NoSuchElementException;

public final class IntStepIterator extends kotlin.collections.IntIterator {
    private final int last;
    private final int step;
    private boolean hasNext;
    private int next;

    public IntStepIterator(int first, int last, int step) {
        boolean z = true;
        this.step = step;
        this.last = last;
        // A positive step needs first <= last, and any other step needs first >= last. Otherwise
        // iteration starts exhausted, with next parked at last.
        if (step > 0) {
            if (first > last) {
                z = false;
            }
        } else if (first < last) {
            z = false;
        }
        this.hasNext = z;
        this.next = this.hasNext ? first : this.last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        // For example, (1, 5, 2) yields 1, 3, 5. Returning last clears hasNext, and one more call
        // throws NoSuchElementException.
        if (i != this.last) {
            this.next = this.step + i;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return i;
    }
}
