/* Stand-in for protobuf nano's extendable message base (ExtendableMessageNano; the nano runtime is not in the build) of o.ContentNode: a message that keeps the fields it does not know and writes them after its own. */
package o;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.List;

public abstract class MessageBase<M extends MessageBase<M>> extends CrossPromotionHelper {
    /**
     * One entry per field this message does not know: its tag and value bytes as read. Null when
     * there are none.
     */
    protected List<ByteString> unknownFields;

    // The unknown fields' bytes; subclasses add their own fields to it.
    protected int computeSerializedSize() {
        int size = 0;
        if (unknownFields != null) {
            for (ByteString field : unknownFields) {
                size += field.size();
            }
        }
        return size;
    }

    // The base's lazily cached size is this message's serialized size.
    @Override
    protected int computeHashCode() {
        return computeSerializedSize();
    }

    @Override
    public void writeTo(CodedWriter output) throws IOException {
        if (unknownFields != null) {
            for (ByteString field : unknownFields) {
                output.writeRawBytes(field);
            }
        }
    }
}
