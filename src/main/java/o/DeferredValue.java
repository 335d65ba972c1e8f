package o;

/**
 * A map value that is kept as-is until it is read; DeferredEntryIterator hands entries holding one out
 * as DeferredEntry, whose getValue reads through it.
 */
public class DeferredValue {
    private Object value;

    public DeferredValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public Object setValue(Object value) {
        Object previous = this.value;
        this.value = value;
        return previous;
    }
}
