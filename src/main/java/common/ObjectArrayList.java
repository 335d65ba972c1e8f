/*
 * Immutable list over the first size slots of an array that it stores without copying. EMPTY is a
 * shared zero-length instance.
 */
package common;

final class ObjectArrayList<E> extends FrozenList<E> {
    static final FrozenList<Object> EMPTY = new ObjectArrayList(new Object[0], 0);
    private final transient Object[] array;
    private final transient int size;

    ObjectArrayList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    final int arrayEnd() {
        return this.size;
    }

    @Override
    final int arrayStart() {
        return 0;
    }

    @Override
    final int copyInto(Object[] objArr, int i) {
        System.arraycopy(this.array, 0, objArr, i, this.size);
        // Returns the next free index in the destination; for example, copying 3 elements at index
        // 5 returns 8.
        return i + this.size;
    }

    @Override
    final Object[] backingArray() {
        return this.array;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final E get(int i) {
        // The index is checked against size rather than the array length.
        Checks.checkElementIndex(i, this.size);
        return (E) this.array[i];
    }

    @Override
    final boolean isView() {
        return false;
    }
}
