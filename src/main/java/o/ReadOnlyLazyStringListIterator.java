/*
 * Iterator for a ReadOnlyLazyStringList that walks the delegate's own iterator, taken once at
 * construction, and refuses removal.
 */
package o;

import java.util.Iterator;

final class ReadOnlyLazyStringListIterator implements Iterator {

    private final ReadOnlyLazyStringList behavior;
    private Iterator<String> iterator;

    ReadOnlyLazyStringListIterator(ReadOnlyLazyStringList behavior) {
        this.behavior = behavior;
        // The iterator is taken from the delegate rather than from the view.
        iterator = this.behavior.delegate.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
