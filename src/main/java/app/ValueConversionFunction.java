/*
 * A stateless singleton that casts its argument to SourceValue and returns
 * ValueConversions.access$1600 of it.
 */
package app;

final class ValueConversionFunction implements ValueFunction {
    /**
     * Created when the class loads and shared by every getInstance caller.
     */
    private static final ValueConversionFunction INSTANCE = new ValueConversionFunction();

    private ValueConversionFunction() {
    }

    public static ValueFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        return ValueConversions.access$1600((SourceValue) obj);
    }
}
