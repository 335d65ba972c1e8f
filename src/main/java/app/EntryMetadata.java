package app;

/**
 * What a map field's default entry tells about its entries: the key and value of the default
 * entry (MapFieldOperations.metadataOf returns it).
 */
final class EntryMetadata<K, V> {
    final K defaultKey;
    final V defaultValue;

    EntryMetadata(K defaultKey, V defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
    }
}
