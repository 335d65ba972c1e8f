package o;

/**
 * The Integer flag of StateCopier.ofInteger (as BooleanValue is the Boolean one): it only fixes the
 * value type.
 */
final class IntegerStateCopier extends StateCopier<Integer> {
    IntegerStateCopier(final String key, final Integer value) {
        super(key, value);
    }
}
