package o;

import java.util.Iterator;

/**
 * Iterates the keys of a SafeParcelBundle's bundle; the bundle cannot be changed through it.
 */
final class WrappedBundleKeyIterator implements Iterator<String> {
    private final Iterator<String> keys;

    WrappedBundleKeyIterator(SafeParcelBundle params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
