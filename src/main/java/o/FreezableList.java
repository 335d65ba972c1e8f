/*
 * Adds a one-way freeze to an AbstractList: each mutating override calls checkMutable first, which
 * throws UnsupportedOperationException once makeImmutable has cleared the flag. Element storage
 * comes from subclasses through get, size and the index-based mutators, and equals and hashCode
 * are written as index loops.
 */
package o;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class FreezableList<E> extends AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E> {

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof List)) {
      return false;
    }

    // Non-random-access lists fall back to the iterator-based comparison of AbstractList;
    // random-access lists are compared element by element by index.
    if (!(o instanceof RandomAccess)) {
      return super.equals(o);
    }

    List<?> that = (List<?>) o;

    // Sizes are compared first, so lists of different lengths return false before any element is
    // read.
    int size = size();
    if (size != that.size()) {
      return false;
    }

    for (int i = 0; i < size; i++) {
      // Equality is checked by calling equals on this list's element, so a null element here
      // throws NullPointerException.
      if (!get(i).equals(that.get(i))) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int size = size();
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Same formula as List.hashCode, so equal lists hash alike; elements hashing to 2 and 3 give
      // 31*(31*1+2)+3 = 1026.
      result = 31 * result + get(i).hashCode();
    }
    return result;
  }

  /**
   * Starts true; only makeImmutable changes it, and nothing sets it back.
   */
  private boolean mutable = true;

  @Override
  public boolean add(E element) {
    checkMutable();
    // AbstractList.add(E) calls add(size(), e), so this path checks mutability twice before
    // reaching the subclass.
    return super.add(element);
  }

  @Override
  public void add(int index, E element) {
    checkMutable();
    super.add(index, element);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    checkMutable();
    return super.addAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    checkMutable();
    return super.addAll(index, c);
  }

  @Override
  public void clear() {
    checkMutable();
    super.clear();
  }

  @Override
  public boolean isModifiable() {
    return mutable;
  }

  @Override
  public final void makeImmutable() {
    mutable = false;
  }

  @Override
  public E remove(int index) {
    checkMutable();
    return super.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    checkMutable();
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    checkMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    checkMutable();
    return super.retainAll(c);
  }

  @Override
  public E set(int index, E element) {
    checkMutable();
    return super.set(index, element);
  }

  protected final void checkMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
