/*
 * Base iterator whose next() boxes the primitive from nextValue() and whose remove() always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

public abstract class ReadOnlyBooleanIterator implements Iterator {
    @Override
    public Object next() {
        return nextValue();
    }

    public abstract boolean nextValue();

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
