/*
 * Base iterator whose final remove always throws UnsupportedOperationException; subclasses
 * implement hasNext and next.
 */
package o;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
