/*
 * A key-value pair whose value type is fixed to Integer; apart from its constructor, its behavior
 * comes from KeyValue.
 */
package o;

final class IntegerKeyValue extends KeyValue<Integer> {
    IntegerKeyValue(String str, Integer o) {
        super(str, o);
    }
}
