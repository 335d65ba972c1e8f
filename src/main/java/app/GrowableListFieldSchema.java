/*
 * Handles a list field stored at a raw offset in a message object as a GrowableList. It can freeze
 * that list in place, or merge another message's list at the same offset into it and store the
 * result back.
 */
package app;

final class GrowableListFieldSchema extends ListFieldSchema {
    GrowableListFieldSchema() {
        super();
    }

    @Override
    final void makeImmutableListAt(Object message, long offset) {
        GrowableListFieldSchema.listAt(message, offset).makeImmutable();
    }

    @Override
    final <E> void mergeListsAt(Object message, Object other, long offset) {
        GrowableList merged;
        GrowableList mine = GrowableListFieldSchema.listAt(message, offset);
        GrowableList theirs = GrowableListFieldSchema.listAt(other, offset);
        int size = mine.size();
        int otherSize = theirs.size();
        // If either list is empty, the other is stored as is, with no copy. For example, mine with
        // 0 items and theirs with 3 stores theirs itself, so both messages then hold one list
        // object.
        if((size <= 0) || (otherSize <= 0)) {
            merged = size > 0 ? mine : theirs;
        }
        else {
            // A list that cannot be changed in place is copied before appending.
            if(!mine.isMutable()) {
                // The copy is sized for both lists, for example 2 plus 3 gives 5, so addAll fits
                // without growing.
                mine = mine.mutableCopyWithCapacity(size + otherSize);
            }

            mine.addAll(theirs);
            merged = mine;
        }

        ObjectStore.putObject(message, offset, merged);
    }

    private static <E> GrowableList<E> listAt(Object message, long offset) {
        return ((GrowableList)ObjectStore.getObject(message, offset));
    }
}
