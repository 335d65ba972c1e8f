/*
 * Implements MessageCodec for the message-set layout by combining the schema's fields with the
 * extension set reached through auth. Equality, hashing, merging and size use extensions only when
 * hasAuth is set. That flag is fixed once in the constructor from the prototype fragment, so every
 * message that one codec handles gets the same treatment. writeTo writes each extension as a
 * message-set item before the schema's fields, and create is the shown way to build a codec.
 */
package app;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class MessageSetCodec<T> implements MessageCodec<T> {
    private final zzdu<?, ?> schema;
    private final boolean hasAuth;
    private final ExtensionSupport<?> auth;
    private final DefaultMessage fragment;

    private MessageSetCodec(zzdu<?, ?> schema, ExtensionSupport<?> auth, DefaultMessage fragment) {
        this.schema = schema;
        // Decided from the fragment, not from each message, so when the fragment reports no
        // extensions, the extensions of compared messages are ignored.
        this.hasAuth = auth.hasExtensions(fragment);
        this.auth = auth;
        this.fragment = fragment;
    }

    static <T> MessageSetCodec<T> create(zzdu<?, ?> schema, ExtensionSupport<?> auth,
                                         DefaultMessage fragment) {
        return new MessageSetCodec<T>(schema, auth, fragment);
    }

    @Override
    public final boolean isEqual(T message, T other) {
        if (!schema.fieldsOf(message).equals(schema.fieldsOf(other))) {
            return false;
        }
        if (hasAuth) {
            return auth.extensionsOf(message).equals(auth.extensionsOf(other));
        }
        return true;
    }

    @Override
    public final int hashOf(T message) {
        int hashCode = schema.fieldsOf(message).hashCode();
        if (hasAuth) {
            // With a fields hash of 10 and an extension hash of 2, the result is 10 * 53 + 2 =
            // 532.
            hashCode = (hashCode * 53) + auth.extensionsOf(message).hashCode();
        }
        return hashCode;
    }

    @Override
    public final void merge(T message, T other) {
        // Unknown fields are merged before extensions. When hasAuth is false, the extensions of
        // other are not merged.
        SchemaMerging.mergeUnknownFields(schema, message, other);
        if (hasAuth) {
            SchemaMerging.mergeExtensions(auth, message, other);
        }
    }

    @Override
    public final void writeTo(T message, MessageSetWriter writer) throws IOException {
        // Extensions are iterated whether or not hasAuth is set.
        Iterator<?> iterator = auth.extensionsOf(message).entries();
        while (iterator.hasNext()) {
            Map.Entry<?, ?> next = (Map.Entry<?, ?>) iterator.next();
            ExtensionDescriptor descriptor = (ExtensionDescriptor) next.getKey();
            // Only singular, unpacked, message-typed extensions can be message-set items. Any
            // other kind stops the write with IllegalStateException, after the earlier items have
            // already been written.
            if (descriptor.javaType() != JavaKind.MESSAGE || descriptor.isRepeated()
                    || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            if (next instanceof LazyExtensionEntry) {
                // Lazy entries are written from the bytes of their field, not from the entry
                // value.
                writer.writeItem(descriptor.number(),
                        ((LazyExtensionEntry) next).field().toBytes());
                continue;
            }
            writer.writeItem(descriptor.number(), next.getValue());
        }
        zzdu<?, ?> schema = this.schema;
        ((zzdu) schema).writeMessageSet(schema.fieldsOf(message), writer);
    }

    @Override
    public final void makeImmutable(T message) {
        schema.makeImmutable(message);
        auth.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(T defaultInstance) {
        // Only extensions are checked, so the schema's fields do not affect the result.
        return auth.extensionsOf(defaultInstance).isInitialized();
    }

    @Override
    public final int serializedSize(T message) {
        zzdu<?, ?> schema = this.schema;
        int size = ((zzdu) schema).messageSetSize(schema.fieldsOf(message)) + 0;
        return hasAuth ? size + auth.extensionsOf(message).messageSetSize() : size;
    }
}
