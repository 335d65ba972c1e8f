package o;

/**
 * The String flag of StateCopier.ofString (as BooleanValue is the Boolean one): it only fixes the
 * value type.
 */
final class StringStateCopier extends StateCopier<String> {
    StringStateCopier(final String key, final String value) {
        super(key, value);
    }
}
