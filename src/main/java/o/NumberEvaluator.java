/*
 * Blends two Numbers as floats by start + f × (end − start); f = 0.25 from 4 to 8 gives 5.
 */
package o;

public final class NumberEvaluator implements android.animation.TypeEvaluator {
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object startValue, Object endValue) {
        float floatValue = ((Number) startValue).floatValue();
        return Float.valueOf(floatValue + (f * (((Number) endValue).floatValue() - floatValue)));
    }
}
