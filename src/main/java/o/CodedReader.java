/*
 * Declares the read operations a field-by-field decoder offers. Scalar reads return one value,
 * list reads fill a list supplied by the caller, and message, group and map reads take a Schema
 * and ReaderContext to build nested values. Every method except readEnum declares IOException.
 */
package o;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface CodedReader {
    long readInt64() throws IOException;

    void readEnumList(List<Integer> list) throws IOException;

    /**
     * Gives the number of the field currently being read, which tells the caller which read method
     * fits.
     */
    int getFieldNumber() throws IOException;

    void readDoubleList(List<Double> list) throws IOException;

    /**
     * Deprecated together with readGroup; message reads take the same Schema and ReaderContext
     * arguments.
     */
    @Deprecated
    <T> void readGroupList(List<T> list, Schema<T> schema, ReaderContext context) throws IOException;

    <T> T readMessage(Schema<T> schema, ReaderContext context) throws IOException;

    void readFloatList(List<Float> list) throws IOException;

    <T> void readMessageList(List<T> list, Schema<T> schema, ReaderContext context) throws IOException;

    boolean readBool() throws IOException;

    long readUInt64() throws IOException;

    void readBoolList(List<Boolean> list) throws IOException;

    long readSInt64() throws IOException;

    void readStringList(List<String> list) throws IOException;

    long readFixed64() throws IOException;

    void readUtf8StringList(List<String> list) throws IOException;

    String readString() throws IOException;

    void readInt64List(List<Long> list) throws IOException;

    int readInt32() throws IOException;

    void readSInt32List(List<Integer> list) throws IOException;

    int readSInt32() throws IOException;

    void readUInt64List(List<Long> list) throws IOException;

    void readInt32List(List<Integer> list) throws IOException;

    /**
     * The boolean result is the only outcome this method reports.
     */
    boolean skipField() throws IOException;

    String readUtf8String() throws IOException;

    void readUInt32List(List<Integer> list) throws IOException;

    /**
     * Nested values come back as FloatingActionButton$BaseBehavior, the same element type that
     * readNestedList fills.
     */
    FloatingActionButton$BaseBehavior readNested() throws IOException;

    void readFixed32List(List<Integer> list) throws IOException;

    int readUInt32() throws IOException;

    int readFixed32() throws IOException;

    long readLong() throws IOException;

    void readSInt64List(List<Long> list) throws IOException;

    int readInteger() throws IOException;

    void readNestedList(List<FloatingActionButton$BaseBehavior> list) throws IOException;

    double readDouble() throws IOException;

    @Deprecated
    <T> T readGroup(Schema<T> schema, ReaderContext context) throws IOException;

    void readIntegerList(List<Integer> list) throws IOException;

    <K, V> void readMap(Map<K, V> map, MapEntryDescriptor<K, V> entry, ReaderContext context) throws IOException;

    /**
     * Unlike every other method here, declares no checked IOException, so implementations cannot
     * throw one from it.
     */
    int readEnum();

    void readFixed64List(List<Long> list) throws IOException;

    int readSFixed32() throws IOException;

    float readFloat() throws IOException;

    void readLongList(List<Long> list) throws IOException;
}
