/*
 * Exposes one shared instance through getInstance. schemaFor checks a concurrent map keyed by
 * class; on a miss it asks a DefaultSchemaCreator for a schema and stores it with putIfAbsent.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Caches one schema per message class, creating missing ones on demand.
 */
final class SchemaRegistry {
    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    private SchemaRegistry() {
    }

    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap<>();
    private final SchemaCreator delegate = new DefaultSchemaCreator();

    @SuppressWarnings("unchecked")
    public final <T> Schema<T> schemaFor(Class<T> cls) {
        Intrinsics.checkNotNull(cls, "messageType");
        Schema<T> schema = (Schema<T>) this.schemas.get(cls);
        if (schema != null) {
            return schema;
        }
        // Two threads that miss at the same moment may both create a schema here, but only one
        // gets stored.
        Schema<T> created = this.delegate.createSchema(cls);
        Intrinsics.checkNotNull(cls, "messageType");
        Intrinsics.checkNotNull(created, "schema");
        // putIfAbsent returns the schema another thread stored first, so all callers share one
        // schema per class even when this creation is discarded.
        Schema<T> previous = (Schema<T>) this.schemas.putIfAbsent(cls, created);
        return previous != null ? previous : created;
    }

    @SuppressWarnings("unchecked")
    public final <T> Schema<T> schemaFor(T t) {
        return schemaFor((Class<T>) t.getClass());
    }
}
