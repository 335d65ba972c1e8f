/*
 * Fixes NamedValue's type to String and passes both strings to its constructor.
 */
package o;

final class PairString extends NamedValue<String> {
    PairString(String first, String second) {
        super(first, second);
    }
}
