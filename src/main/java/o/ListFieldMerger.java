/*
 * Works on list fields that are addressed by an object and a raw offset through ObjectStore. It
 * either freezes a field's list or merges a source object's list into the target's. LazyStrings,
 * lists that are both PrimitiveList and GrowableList, and other lists each get their own immutable
 * form or mutable copy.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ListFieldMerger extends ListFieldHandler {
    /**
     * The runtime class of an unmodifiable wrapper; isAssignableFrom uses it to spot lists that
     * are already wrapped, so they are not wrapped again or written into.
     */
    private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    private static <E> List<E> getList(Object obj, long offset) {
        return (List) ObjectStore.getObject(obj, offset);
    }

    ListFieldMerger() {
        super();
    }

    @Override // o.ListFieldHandler
    final void makeImmutableListAt(Object obj, long offset) {
        List unmodifiableList;
        List list = (List) ObjectStore.getObject(obj, offset);
        if (list instanceof LazyStrings) {
            unmodifiableList = ((LazyStrings) list).getUnmodifiableView();
        } else if (!UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            // A growable primitive list is frozen in place, so nothing is stored back, and an
            // already immutable one is left as it is.
            if ((list instanceof PrimitiveList) && (list instanceof GrowableList)) {
                GrowableList growableList = (GrowableList) list;
                if (growableList.isModifiable()) {
                    growableList.makeImmutable();
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            return;
        }
        ObjectStore.putObject(obj, offset, unmodifiableList);
    }

    @Override // o.ListFieldHandler
    final <E> void mergeListsAt(Object target, Object source, long offset) {
        List mergedList;
        List<E> list = getList(source, offset);
        int size = list.size();
        List list2 = getList(target, offset);
        // An empty target gets a new mutable list of the same kind, sized to the source.
        if (list2.isEmpty()) {
            if (list2 instanceof LazyStrings) {
                mergedList = new MutableLazyStrings(size);
            } else if ((list2 instanceof PrimitiveList) && (list2 instanceof GrowableList)) {
                mergedList = ((GrowableList) list2).mutableCopyWithCapacity(size);
            } else {
                mergedList = new ArrayList(size);
            }
            ObjectStore.putObject(target, offset, mergedList);
        } else {
            // the target list must be mutable before the source is appended
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list2.getClass())) {
                ArrayList copy = new ArrayList(list2.size() + size);
                copy.addAll(list2);
                ObjectStore.putObject(target, offset, copy);
                mergedList = copy;
            } else if (list2 instanceof ReadOnlyLazyStrings) {
                MutableLazyStrings lazyList = new MutableLazyStrings(list2.size() + size);
                lazyList.addAll((ReadOnlyLazyStrings) list2);
                ObjectStore.putObject(target, offset, lazyList);
                mergedList = lazyList;
            } else if ((list2 instanceof PrimitiveList) && (list2 instanceof GrowableList)) {
                GrowableList growableList = (GrowableList) list2;
                if (!growableList.isModifiable()) {
                    list2 = growableList.mutableCopyWithCapacity(list2.size() + size);
                    ObjectStore.putObject(target, offset, list2);
                }
                mergedList = list2;
            } else {
                mergedList = list2;
            }
        }
        int size2 = mergedList.size();
        int size3 = list.size();
        // When the target started empty, size2 is 0 and nothing is copied, so the source's own
        // list object ends up in the target field. Otherwise the target's mutable list gets the
        // source elements: a target of [a] and a source of [b, c] leave [a, b, c].
        if (size2 > 0 && size3 > 0) {
            mergedList.addAll(list);
        }
        if (size2 > 0) {
            list = mergedList;
        }
        ObjectStore.putObject(target, offset, list);
    }
}
