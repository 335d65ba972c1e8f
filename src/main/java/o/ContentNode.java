/*
 * Models one node of a tree-shaped message and encodes it in the protocol-buffer wire format as
 * fields 1 to 12. Four of those fields repeat as arrays of child ContentNode objects, so a node
 * can nest nodes to any depth. writeTo emits the fields through a CodedWriter, and
 * computeSerializedSize predicts the byte count of exactly those writes, so the two must skip the
 * same fields under the same conditions. equals and hashCode cover the same twelve fields plus the
 * inherited unknown-field store, which keeps equal nodes hash-equal.
 */
package o;

import java.io.IOException;

public final class ContentNode extends MessageBase<ContentNode> {
    public int type = 1;

    public String label = "";

    /**
     * Repeated fields start as the one shared zero-length array from emptyArray(), so an untouched
     * node allocates nothing for them.
     */
    public ContentNode[] alternatives = emptyArray();

    public ContentNode[] elements = emptyArray();

    public ContentNode[] options = emptyArray();

    public String url = "";

    public String text = "";

    public long timestamp = 0L;

    public boolean flagged = false;

    public ContentNode[] links = emptyArray();

    public int[] codes = WireDefaults.EMPTY_INT_ARRAY;

    public boolean enabled = false;

    private static volatile ContentNode[] emptyArrayCache;

    // Shared empty array, created once under the common message lock.
    public static ContentNode[] emptyArray() {
        // Double-checked locking: once the array exists, the volatile read lets callers skip the
        // lock. The second check inside the lock stops two threads racing here from each creating
        // an array.
        if (emptyArrayCache == null) {
            synchronized (MessageUtil.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new ContentNode[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public ContentNode() {
        super();
        // Leaves the inherited unknown-field store absent, which equals and hashCode treat the
        // same as an empty store.
        unknownFields = null;
        cachedHashCode = -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContentNode)) {
            return false;
        }
        ContentNode that = (ContentNode) other;
        boolean cmp;

        // Fields are compared in a fixed order and the first difference returns false; the array
        // fields are compared through MessageUtil.
        if (type - that.type != 0) {
            return false;
        }

        if (label == null) {
            if (that.label != null) {
                return false;
            }
        } else if (!label.equals(that.label)) {
            return false;
        }

        cmp = MessageUtil.arraysEqual(alternatives, that.alternatives);
        if (!cmp) {
            return false;
        }

        cmp = MessageUtil.arraysEqual(elements, that.elements);
        if (!cmp) {
            return false;
        }

        cmp = MessageUtil.arraysEqual(options, that.options);
        if (!cmp) {
            return false;
        }

        if (url == null) {
            if (that.url != null) {
                return false;
            }
        } else if (!url.equals(that.url)) {
            return false;
        }

        if (text == null) {
            if (that.text != null) {
                return false;
            }
        } else if (!text.equals(that.text)) {
            return false;
        }

        if (timestamp - that.timestamp != 0) {
            return false;
        }

        if (flagged != that.flagged) {
            return false;
        }

        cmp = MessageUtil.arraysEqual(links, that.links);
        if (!cmp) {
            return false;
        }

        cmp = MessageUtil.intArraysEqual(codes, that.codes);
        if (!cmp) {
            return false;
        }

        if (enabled != that.enabled) {
            return false;
        }

        // Absent and empty unknown-field stores count as equal.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return that.unknownFields == null || that.unknownFields.isEmpty();
        } else {
            return unknownFields.equals(that.unknownFields);
        }
    }

    @Override
    public final int hashCode() {

        // Starts from the class name's hash plus 527 (17 × 31), then folds in each field with
        // multiplier 31, in the same order equals checks them. An empty unknown-field store adds
        // 0, as an absent one does, which matches the rule in equals.
        int result = getClass().getName().hashCode() + 527;
        int part = 0;

        result = result * 31 + type;

        part = 0;
        if (label != null) {
            part = label.hashCode();
        }
        result = result * 31 + part;

        part = MessageUtil.arrayHashCode(alternatives);
        result = result * 31 + part;

        part = MessageUtil.arrayHashCode(elements);
        result = result * 31 + part;

        part = MessageUtil.arrayHashCode(options);
        result = result * 31 + part;

        part = 0;
        if (url != null) {
            part = url.hashCode();
        }
        result = result * 31 + part;

        part = 0;
        if (text != null) {
            part = text.hashCode();
        }
        result = result * 31 + part;

        // Folds the 64-bit timestamp into 32 bits by XORing its high half onto its low half. The
        // 1231 and 1237 below are the values Boolean.hashCode gives for true and false.
        part = (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + part;

        part = flagged ? 1231 : 1237;
        result = result * 31 + part;

        part = MessageUtil.arrayHashCode(links);
        result = result * 31 + part;

        part = MessageUtil.intArrayHashCode(codes);
        result = result * 31 + part;

        part = enabled ? 1231 : 1237;
        result = result * 31 + part;

        part = 0;
        if (unknownFields != null && !unknownFields.isEmpty()) {
            part = unknownFields.hashCode();
        }
        result = result * 31 + part;

        return result;
    }

    @Override
    public final void writeTo(CodedWriter output) throws IOException {
        // Field 1 is written even at its default value, while the other fields are skipped when
        // empty, zero or false; computeSerializedSize counts field 1 unconditionally too.
        output.writeInt32(1, type);

        if (label != null && !label.equals("")) {
            output.writeString(2, label);
        }

        // Each non-null element of a repeated message field becomes its own field-3 record; null
        // slots are skipped here and in the size count alike.
        if (alternatives != null && alternatives.length > 0) {
            for (int i = 0; i < alternatives.length; i++) {
                ContentNode element = alternatives[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }

        if (elements != null && elements.length > 0) {
            for (int i = 0; i < elements.length; i++) {
                ContentNode element = elements[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }

        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                ContentNode element = options[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }

        if (url != null && !url.equals("")) {
            output.writeString(6, url);
        }

        if (text != null && !text.equals("")) {
            output.writeString(7, text);
        }

        if (timestamp != 0L) {
            output.writeInt64(8, timestamp);
        }

        if (enabled) {
            output.writeBool(9, enabled);
        }

        // Each code goes out as its own tagged int32 record rather than as one packed block; the
        // codes branch in computeSerializedSize depends on this.
        if (codes != null && codes.length > 0) {
            for (int i = 0; i < codes.length; i++) {
                output.writeInt32(10, codes[i]);
            }
        }

        if (links != null && links.length > 0) {
            for (int i = 0; i < links.length; i++) {
                ContentNode element = links[i];
                if (element != null) {
                    output.writeMessage(11, element);
                }
            }
        }

        if (flagged) {
            output.writeBool(12, flagged);
        }

        // The base class writes after all declared fields, matching computeSerializedSize, which
        // starts from the base class's size.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Must add up exactly what writeTo emits, condition for condition; a field counted here
        // but not written, or the reverse, makes the reported size wrong.
        int size = super.computeSerializedSize();

        size = size + CodedWriter.computeInt32Size(1, type);

        if (label != null && !label.equals("")) {
            size = size + CodedWriter.computeStringSize(2, label);
        }

        if (alternatives != null && alternatives.length > 0) {
            for (int i = 0; i < alternatives.length; i++) {
                ContentNode element = alternatives[i];
                if (element != null) {
                    size = size + CodedWriter.computeMessageSize(3, element);
                }
            }
        }

        if (elements != null && elements.length > 0) {
            for (int i = 0; i < elements.length; i++) {
                ContentNode element = elements[i];
                if (element != null) {
                    size = size + CodedWriter.computeMessageSize(4, element);
                }
            }
        }

        if (options != null && options.length > 0) {
            for (int i = 0; i < options.length; i++) {
                ContentNode element = options[i];
                if (element != null) {
                    size = size + CodedWriter.computeMessageSize(5, element);
                }
            }
        }

        if (url != null && !url.equals("")) {
            size = size + CodedWriter.computeStringSize(6, url);
        }

        if (text != null && !text.equals("")) {
            size = size + CodedWriter.computeStringSize(7, text);
        }

        if (timestamp != 0L) {
            size = size + CodedWriter.computeInt64Size(8, timestamp);
        }

        // A bool takes its tag plus one byte.
        if (enabled) {
            size = size + CodedWriter.computeTagSize(9) + 1;
        }

        if (codes != null && codes.length > 0) {
            int computedSize = 0;

            for (int i = 0; i < codes.length; i++) {
                computedSize = computedSize + CodedWriter.computeInt32SizeNoTag(codes[i]);
            }

            size = size + computedSize;
            // Adds one tag byte per code, because writeTo tags each value separately and the tag
            // for field 10 fits in one byte. For codes {5, 300} the payloads take 1 + 2 = 3 bytes,
            // plus 2 tag bytes, for 5 in all.
            size = size + 1 * codes.length;
        }

        if (links != null && links.length > 0) {
            for (int i = 0; i < links.length; i++) {
                ContentNode element = links[i];
                if (element != null) {
                    size = size + CodedWriter.computeMessageSize(11, element);
                }
            }
        }

        if (flagged) {
            size = size + CodedWriter.computeTagSize(12) + 1;
        }

        return size;
    }

}
