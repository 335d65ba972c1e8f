/*
 * A key-value pair whose value type is fixed to Long; apart from its constructor, its behavior
 * comes from KeyValue.
 */
package o;

final class LongKeyValue extends KeyValue<Long> {
    LongKeyValue(String str, Long o) {
        super(str, o);
    }
}
