/*
 * Declares the write side of a protocol-buffer serializer. Each method emits one field under its
 * field number in one wire encoding: varint int32, int64 and uint, zigzag sint, fixed-width fixed
 * and sfixed, float, double, bool, enum, string, bytes, nested message, map, or deprecated group.
 * Each repeated variant takes a list. A packed flag on scalar lists chooses between one
 * length-delimited field and one tag per element.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapEntryLite;

public interface ProtoWriter {
    @Deprecated
    void writeStartGroup(int fieldNumber) throws IOException;

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    /**
     * Packed writes every value in a single length-delimited field; unpacked repeats the tag
     * before each value.
     */
    void writeInt64List(int fieldNumber, List<Long> values, boolean packed) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    @Deprecated
    void writeGroup(int fieldNumber, Object value, ProtoMessageSchema fieldType) throws IOException;

    void writeMessageValueList(int fieldNumber, List<ByteString> values) throws IOException;

    void writeMessageList(int fieldNumber, List<?> values, ProtoMessageSchema fieldType) throws IOException;

    void writeInt32List(int fieldNumber, List<Integer> values, boolean packed) throws IOException;

    <K, V> void writeMap(int fieldNumber, MapEntryLite<K, V> mapEntry, Map<K, V> map) throws IOException;

    void writeUInt32List(int fieldNumber, List<Integer> values, boolean packed) throws IOException;

    void writeBoolList(int fieldNumber, List<Boolean> values, boolean packed) throws IOException;

    void writeSInt32List(int fieldNumber, List<Integer> values, boolean packed) throws IOException;

    void writeUInt64List(int fieldNumber, List<Long> values, boolean packed) throws IOException;

    /**
     * Zigzag encoding keeps small negatives short: -1 becomes 1 and takes one byte, while
     * writeInt32 of -1 takes ten.
     */
    void writeSInt32(int fieldNumber, int value) throws IOException;

    void writeFloatList(int fieldNumber, List<Float> values, boolean packed) throws IOException;

    void writeDoubleList(int fieldNumber, List<Double> values, boolean packed) throws IOException;

    void writeSInt64List(int fieldNumber, List<Long> values, boolean packed) throws IOException;

    void writeFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws IOException;

    void writeSFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws IOException;

    /**
     * Always four bytes regardless of the value, unlike the varint forms.
     */
    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeSInt64(int fieldNumber, long value) throws IOException;

    void writeFixed64List(int fieldNumber, List<Long> values, boolean packed) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    int fieldOrder();

    void writeDouble(int fieldNumber, double value) throws IOException;

    void writeSFixed32(int fieldNumber, int value) throws IOException;

    /**
     * Always eight bytes.
     */
    void writeFixed64(int fieldNumber, long value) throws IOException;

    /**
     * fieldType supplies the schema for serializing value; the two-argument overload below takes
     * none.
     */
    void writeMessage(int fieldNumber, Object value, ProtoMessageSchema fieldType) throws IOException;

    void writeStringList(int fieldNumber, List<String> values) throws IOException;

    @Deprecated
    void writeGroupList(int fieldNumber, List<?> values, ProtoMessageSchema fieldType) throws IOException;

    void writeSFixed64List(int fieldNumber, List<Long> values, boolean packed) throws IOException;

    void writeMessageValue(int fieldNumber, ByteString value) throws IOException;

    @Deprecated
    void writeEndGroup(int fieldNumber) throws IOException;

    void writeFloat(int fieldNumber, float value) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeSFixed64(int fieldNumber, long value) throws IOException;

    void writeMessage(int fieldNumber, Object value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeEnumList(int fieldNumber, List<Integer> values, boolean packed) throws IOException;
}
