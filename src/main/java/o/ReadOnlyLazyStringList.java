/*
 * Wraps a LazyStringList so that reads go to the delegate and writes throw
 * UnsupportedOperationException. The String mutators inherited from AbstractList throw by default.
 * The two companion iterator classes read the package-visible delegate directly and also refuse
 * changes.
 */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.LazyStringList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Read-only view over another {@link LazyStringList}.
 */
public final class ReadOnlyLazyStringList extends AbstractList<String>
        implements LazyStringList, RandomAccess {

    /**
     * Package-visible so the iterator classes can reach it; it is held by reference, so changes
     * made through the delegate show through this view.
     */
    final LazyStringList delegate;

    public ReadOnlyLazyStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ByteString getByteString(int index) {
        return delegate.getByteString(index);
    }

    @Override
    public final int size() {
        // The size follows the delegate, so it changes whenever the delegate changes.
        return delegate.size();
    }

    @Override
    public final void add(ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LazyStringList getUnmodifiableView() {
        // Already read-only, so the view returns itself instead of wrapping again.
        return this;
    }

    public final ListIterator<String> listIterator(final int index) {
        // The iterator starts at the given index of the delegate, and its add, set and remove
        // throw.
        return new ReadOnlyLazyStringListListIterator(this, index);
    }

    public final Iterator<String> iterator() {
        return new ReadOnlyLazyStringListIterator(this);
    }

    public final List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }

    @Override
    public final String get(int index) {
        return (String) delegate.get(index);
    }

    // The rest of the library's LazyStringList: reads pass through, writes throw like add above.
    @Override
    public final Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public final byte[] getByteArray(int index) {
        return delegate.getByteArray(index);
    }

    @Override
    public final void add(byte[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(int index, ByteString value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(int index, byte[] value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAllByteString(Collection<? extends ByteString> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAllByteArray(Collection<byte[]> values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void mergeFrom(LazyStringList other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final List<byte[]> asByteArrayList() {
        // unmodifiableList blocks writes through the returned list, while it still reflects the
        // delegate's contents.
        return java.util.Collections.unmodifiableList(delegate.asByteArrayList());
    }

    @Override
    public final List<ByteString> asByteStringList() {
        return java.util.Collections.unmodifiableList(delegate.asByteStringList());
    }
}
