package o;

import java.util.Iterator;

/**
 * Iterator over the owner's delegate. Reads pass through, and remove always throws so the view
 * stays read-only.
 */
final class FirebaseApiNotAvailableException implements Iterator {

    private final FabTransformationBehavior behavior;
    private Iterator<String> iterator;

    FirebaseApiNotAvailableException(FabTransformationBehavior behavior) {
        this.behavior = behavior;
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
