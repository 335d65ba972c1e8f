/* Stand-in for protobuf nano's output buffer (CodedOutputByteBufferNano; the nano runtime is not in the build) that nano messages such as o.ContentNode write themselves to: it writes through protobuf-lite's CodedOutputStream, whose wire encoding is the same. */
package o;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public final class CodedWriter {
    private final CodedOutputStream output;

    public CodedWriter(CodedOutputStream output) {
        this.output = output;
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        output.writeInt64(fieldNumber, value);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    public final void writeString(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    // A length-delimited field (wire type 2): the message's cached size, then its own fields.
    public final void writeMessage(int fieldNumber, CrossPromotionHelper message) throws IOException {
        output.writeTag(fieldNumber, 2);
        output.writeUInt32NoTag(message.getHashCode());
        message.writeTo(this);
    }

    // Bytes already encoded (tag and value), written as they are.
    public final void writeRawBytes(ByteString bytes) throws IOException {
        output.writeRawBytes(bytes);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    // Computes (and caches) the message's size, then adds its tag and length prefix.
    public static int computeMessageSize(int fieldNumber, CrossPromotionHelper message) {
        int size = message.updateHashCode();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
