package o;

/**
 * Adds nothing to StateCopier; it only fixes the value type to Boolean.
 */
final class BooleanValue extends StateCopier<Boolean> {
    BooleanValue(final String str, final Boolean obj) {
        super(str, obj);
    }
}
