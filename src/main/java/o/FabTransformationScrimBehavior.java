/*
 * Abstract schema for fields in protobuf wire format. Subclasses supply the builder, message and
 * writing operations, and parseField uses them to decode one tagged field from the input.
 * parseField routes the field by wire type into the matching add or put method. A group is built
 * by recursion into a fresh builder, then stored with putMessage.
 */
package o;

import java.io.IOException;

abstract class FabTransformationScrimBehavior<T, B> {

    abstract T toMessage(Object message);

    abstract B builderFrom(Object buidler);

    abstract B newBuilder();

    abstract void addFixed64(B builder, int fieldNumber, long value);

    abstract void addVarint(B builder, int fieldNumber, long value);

    abstract void addFixed32(B builder, int fieldNumber, int value);

    abstract void putBytes(B message, int fieldNumber, FloatingActionButton$BaseBehavior bytes);

    abstract void putMessage(B message, int fieldNumber, T boxed);

    abstract T build(B message);

    abstract void setBuilder(Object message, B builder);

    abstract void setMessage(Object message, T destructured);

    /**
     * Reports whether the given input has no fields left, as each subclass defines it.
     */
    abstract boolean isAtEnd(setPasswordVisibilityToggleTintMode bof);

    abstract T mergeMessages(T destructuredSrc, T destructuredDest);

    abstract int computeSize(T destructuredMessage);

    abstract int sizeOf(T destructuredMessage);

    abstract void writeMessage(T value, DependencyCycleException writer) throws IOException;

    abstract void writeValue(T value, DependencyCycleException writer) throws IOException;

    abstract void finishBuilder(Object message);

    // Reads one field by its wire type; returns false on an end-group tag.
    final boolean parseField(B builder, setPasswordVisibilityToggleTintMode input) throws IOException {
        // The tag keeps the wire type in its low three bits and the field number above them; tag
        // 26 (binary 11010) gives field 3, wire type 2, so putBytes is called.
        int tag = input.read();
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                addVarint(builder, fieldNumber, input.MediaBrowserCompat$SearchResultReceiver());
                return true;
            case 1:
                addFixed64(builder, fieldNumber, input.MediaBrowserCompat$ItemReceiver());
                return true;
            case 2:
                putBytes(builder, fieldNumber, input.MediaSessionCompat$Token());
                return true;
            case 3:
                // Wire type 3 opens a group; its fields are parsed into a separate builder until
                // IconCompatParcelizer returns Integer.MAX_VALUE or a nested parseField returns
                // false.
                B subbuilder = newBuilder();
                while (input.IconCompatParcelizer() != Integer.MAX_VALUE) {
                    if (!parseField(subbuilder, input)) {
                        break;
                    }
                }
                // For field 3 the expected end tag is (3 << 3) | 4 = 28; any other value throws
                // zzij's IconCompatParcelizer exception.
                int endtag = (fieldNumber << 3) | 4;
                if (endtag != input.read()) {
                    throw com.google.android.gms.internal.measurement.zzij.IconCompatParcelizer();
                }
                putMessage(builder, fieldNumber, build(subbuilder));
                return true;
            // Returning false here is what stops the group loop above.
            case 4:
                return false;
            case 5:
                addFixed32(builder, fieldNumber, input.MediaMetadataCompat());
                return true;
            // Wire types 6 and 7 are undefined in the format and are rejected.
            default:
                throw com.google.android.gms.internal.measurement.zzij.MediaMetadataCompat();
        }
    }
}
