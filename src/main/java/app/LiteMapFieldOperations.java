package app;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

/**
 * Map-field operations of the lite runtime: a map field is a MapFieldLite, its default entry a
 * MapEntryLite.
 */
final class LiteMapFieldOperations implements MapFieldOperations {

    @Override
    public Map<?, ?> asMap(Object mapField) {
        return (MapFieldLite<?, ?>) mapField;
    }

    @Override
    public Object toImmutable(Object mapField) {
        ((MapFieldLite<?, ?>) mapField).makeImmutable();
        return mapField;
    }

    /** Merges src into dest; an immutable dest is copied first, and the merged map is returned. */
    @Override
    @SuppressWarnings("unchecked")
    public Object merge(Object dest, Object src) {
        MapFieldLite<Object, Object> mine = (MapFieldLite<Object, Object>) dest;
        MapFieldLite<Object, Object> theirs = (MapFieldLite<Object, Object>) src;
        if (!theirs.isEmpty()) {
            if (!mine.isMutable()) {
                mine = mine.mutableCopy();
            }
            mine.mergeFrom(theirs);
        }
        return mine;
    }

    /** Each entry is written as a message under the field number. */
    @Override
    @SuppressWarnings("unchecked")
    public int serializedSize(int fieldNumber, Object mapField, Object mapDefaultEntry) {
        MapFieldLite<Object, Object> map = (MapFieldLite<Object, Object>) mapField;
        MapEntryLite<Object, Object> defaultEntry = (MapEntryLite<Object, Object>) mapDefaultEntry;
        if (map.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            size += defaultEntry.computeMessageSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @Override
    public EntryMetadata<?, ?> metadataOf(Object mapDefaultEntry) {
        MapEntryLite<?, ?> defaultEntry = (MapEntryLite<?, ?>) mapDefaultEntry;
        return new EntryMetadata<>(defaultEntry.getKey(), defaultEntry.getValue());
    }
}
