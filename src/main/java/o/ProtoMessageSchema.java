/*
 * Generic contract for operating on messages of type T from outside them, including merging,
 * serializing through a ProtoWriter and comparing.
 */
package o;

import java.io.IOException;

public interface ProtoMessageSchema<T> {

 void clear(T message);

 void mergeFrom(T message, T other);

 boolean isInitialized(T message);

 void writeTo(T message, ProtoWriter writer) throws IOException;

 int hash(T message);

 boolean equals(T message, T other);

 int size(T message);
}
