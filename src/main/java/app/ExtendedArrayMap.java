/*
 * Adds the java.util.Map interface on top of BaseArrayMap and reuses its storage. A bulk put grows
 * capacity once and then inserts entry by entry. removeAll and the entry, key and value views all
 * go through one MapViews helper, a MapCollectionsImpl bound to this map. Whichever view method
 * runs first creates that helper and stores it in mapCollections. Each view object is also built
 * once on that helper and returned again on later calls.
 */
package app;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ExtendedArrayMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
    private MapViews<K, V> mapCollections;

    public ExtendedArrayMap() {
    }

    public ExtendedArrayMap(int capacity) {
        super(capacity);
    }

    public ExtendedArrayMap(BaseArrayMap map) {
        super(map);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the current count plus every incoming entry up front, so put need not
        // grow storage repeatedly; keys already present make this an overestimate.
        ensureCapacity(count + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final boolean removeAll(Collection<?> collection) {
        return MapViews.removeAll(this, collection);
    }

    // The collection views are created lazily and cached.
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollectionsImpl(this);
        }
        MapViews<K, V> collections = this.mapCollections;
        if (collections.entrySet == null) {
            collections.entrySet = collections.new EntrySet();
        }
        return collections.entrySet;
    }

    @Override
    public final Set<K> keySet() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollectionsImpl(this);
        }
        MapViews<K, V> collections = this.mapCollections;
        if (collections.keySet == null) {
            collections.keySet = collections.new KeySet();
        }
        return collections.keySet;
    }

    @Override
    public final Collection<V> values() {
        if (this.mapCollections == null) {
            this.mapCollections = new MapCollectionsImpl(this);
        }
        MapViews<K, V> collections = this.mapCollections;
        if (collections.values == null) {
            collections.values = collections.new ValuesCollection();
        }
        return collections.values;
    }
}
