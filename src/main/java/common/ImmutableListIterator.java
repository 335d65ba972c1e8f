/*
 * Base for list iterators that reject add and set with UnsupportedOperationException; subclasses
 * supply the traversal.
 */
package common;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends o.UnmodifiableIterator<E> implements ListIterator<E> {
    protected ImmutableListIterator() {
    }

    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
