/*
 * Singleton cache that maps message classes to schemas built by a DefaultSchemaFactory. A class's
 * schema is created on its first request and reused after that. The concurrent map lets several
 * threads share the cache without locking.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class WakeLockEvent {
   private static final WakeLockEvent INSTANCE = new WakeLockEvent();
   private final MessageSchemaFactory schemaFactory = new DefaultSchemaFactory();
   private final ConcurrentMap<Class<?>, ProtoMessageSchema<?>> messageTypeCache = new ConcurrentHashMap<>();

   public static WakeLockEvent getInstance() {
      return INSTANCE;
   }

   @SuppressWarnings("unchecked")
   public final <T> ProtoMessageSchema<T> schemaFor(T message) {
      // Looks up by the message's runtime class, so a subclass instance gets the subclass's
      // schema.
      return this.schemaFor((Class<T>) message.getClass());
   }

   public final <T> ProtoMessageSchema<T> schemaFor(Class<T> messageType) {
      Intrinsics.checkParameterIsNotNull(messageType, "messageType");
      ProtoMessageSchema schema = (ProtoMessageSchema)this.messageTypeCache.get(messageType);
      if (schema == null) {
         ProtoMessageSchema newSchema = this.schemaFactory.createSchema(messageType);
         Intrinsics.checkParameterIsNotNull(messageType, "messageType");
         Intrinsics.checkParameterIsNotNull(newSchema, "schema");
         // Two threads may both build a schema. putIfAbsent keeps whichever was stored first and
         // returns it to the other, whose new schema is discarded, so every caller gets the same
         // instance.
         schema = (ProtoMessageSchema)this.messageTypeCache.putIfAbsent(messageType, newSchema);
         if (schema == null) {
            schema = newSchema;
         }
      }

      return schema;
   }

   private WakeLockEvent() {
   }
}
