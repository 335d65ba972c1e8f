/*
 * Singleton check that accepts an int only when ProtoTypes.Record.Kind.forNumber maps it to a
 * non-null constant.
 */
package app;

final class EnumNumberCheck implements NumberCheck {
    static final NumberCheck INSTANCE = new EnumNumberCheck();

    private EnumNumberCheck() {
    }

    @Override
    public final boolean isValid(int number) {
        return ProtoTypes.Record.Kind.forNumber(number) != null;
    }
}
