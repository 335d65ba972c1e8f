package o;

/**
 * Adds nothing to ValueHolder; it only fixes the value type to Boolean.
 */
final class BooleanValue extends ValueHolder<Boolean> {
    BooleanValue(final String str, final Boolean obj) {
        super(str, obj);
    }
}
