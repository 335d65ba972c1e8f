/*
 * Shared empty multimap singleton, backed by the empty read-only map with a size of 0.
 */
package app;

final class EmptyMultiValueMap extends MultiValueMap<Object, Object> {

    static final EmptyMultiValueMap INSTANCE = new EmptyMultiValueMap();

    private EmptyMultiValueMap() {
        super((ReadOnlyMap<Object, ReadOnlySet<Object>>) (ReadOnlyMap) RegularReadOnlyMap.EMPTY, 0, null);
    }
}
