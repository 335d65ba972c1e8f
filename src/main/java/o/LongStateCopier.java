package o;

/**
 * The Long flag of StateCopier.ofLong (as BooleanValue is the Boolean one): it only fixes the
 * value type.
 */
final class LongStateCopier extends StateCopier<Long> {
    LongStateCopier(final String key, final Long value) {
        super(key, value);
    }
}
