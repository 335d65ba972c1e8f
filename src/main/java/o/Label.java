/*
 * Immutable holder of one string, set once in the constructor.
 */
package o;

final class Label {
    final String value;

    public Label(String string) {
        this.value = string;
    }
}
