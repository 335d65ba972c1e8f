package o;

/**
 * The Float flag of StateCopier.ofFloat (as BooleanValue is the Boolean one): it only fixes the
 * value type.
 */
final class FloatStateCopier extends StateCopier<Float> {
    FloatStateCopier(final String key, final Float value) {
        super(key, value);
    }
}
