package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over another {@link setCounterTextColor}.
 */
public final class FabTransformationBehavior extends AbstractList
        implements setCounterTextColor, RandomAccess {

    final setCounterTextColor delegate;

    public FabTransformationBehavior(setCounterTextColor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver(int index) {
        return delegate.MediaBrowserCompat$CustomActionResultReceiver(index);
    }

    @Override
    public final int size() {
        return delegate.size();
    }

    /**
     * Every mutation is rejected. Only reads pass through to the delegate.
     */
    @Override
    public final void IconCompatParcelizer(FloatingActionButton$BaseBehavior value) {
        throw new UnsupportedOperationException();
    }

    /**
     * This view is already unmodifiable, so it returns itself instead of wrapping again.
     */
    @Override
    public final setCounterTextColor RemoteActionCompatParcelizer() {
        return this;
    }

    /**
     * Both iterators wrap the delegate's own iterators and throw on add, set and remove.
     */
    public final ListIterator<String> listIterator(final int index) {
        return new FabTransformationSheetBehavior(this, index);
    }

    public final Iterator<String> iterator() {
        return new FirebaseApiNotAvailableException(this);
    }

    public final List<?> MediaBrowserCompat$CustomActionResultReceiver() {
        return delegate.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public final Object get(int index) {
        // Each element must be a String, or the cast throws ClassCastException.
        return (String) delegate.get(index);
    }
}
