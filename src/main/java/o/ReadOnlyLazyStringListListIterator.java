/*
 * ListIterator for a ReadOnlyLazyStringList that starts at a given index of the delegate. Movement
 * and index queries are forwarded to the delegate's list iterator, while add, set and remove throw
 * UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

final class ReadOnlyLazyStringListListIterator implements ListIterator {
    private final ReadOnlyLazyStringList owner;
    private final int index;
    private ListIterator<String> iterator;

    ReadOnlyLazyStringListListIterator(ReadOnlyLazyStringList owner, int index) {
        this.owner = owner;
        this.index = index;
        // An index outside 0..size makes the delegate's listIterator throw
        // IndexOutOfBoundsException during construction.
        iterator = this.owner.delegate.listIterator(this.index);
    }

    @Override
    public final void add(Object object) {
        // A non-String argument fails this cast with ClassCastException before the
        // UnsupportedOperationException is reached.
        String string = (String) object;
        throw new UnsupportedOperationException();
    }

    public final boolean hasNext() {
        return iterator.hasNext();
    }

    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        return iterator.next();
    }

    public final int nextIndex() {
        // Indexes are the delegate's: started at index 2, nextIndex returns 2 and previousIndex
        // returns 1 before any move.
        return iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return iterator.previous();
    }

    public final int previousIndex() {
        return iterator.previousIndex();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        // As in add, the cast runs first, so a non-String value throws ClassCastException instead.
        String string = (String) object;
        throw new UnsupportedOperationException();
    }
}
