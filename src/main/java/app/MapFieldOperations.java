package app;

import java.util.Map;

/**
 * Provides implementations for different type manipulation in map fields.
 */
interface MapFieldOperations {

    /**
     * Converts and merges map-field values; mapDefaultEntry supplies entry metadata.
     */
    Map<?, ?> asMap(Object mapField);

    Object toImmutable(Object mapField);

    Object merge(Object mapField, Object mapDefaultEntry);

    int serializedSize(
            int fieldNumber, Object mapField, Object mapDefaultEntry);

    EntryMetadata<?, ?> metadataOf(Object mapDefaultEntry);
}
