/*
 * Iterator that yields one element exactly once; after that, hasNext is false and next throws
 * NoSuchElementException.
 */
package common;

import java.util.NoSuchElementException;

final class SingletonIterator extends o.UnmodifiableIterator {
    private boolean consumed;
    private final Object element;

    SingletonIterator(Object obj) {
        // A null element is allowed and is returned like any other.
        this.element = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
