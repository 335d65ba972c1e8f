package app;

/**
 * The owner of SortedMapEntry entries: once made immutable, setValue on its entries throws.
 */
class SortedEntryMap {
    private boolean immutable;

    void makeImmutable() {
        this.immutable = true;
    }

    void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}
