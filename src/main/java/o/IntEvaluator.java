/*
 * Animates Integer values linearly; fraction 0.25 from 10 to 30 gives 10 + 20 * 0.25 = 15,
 * truncated toward zero.
 */
package o;

public final class IntEvaluator implements android.animation.TypeEvaluator {
    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        return Integer.valueOf((int) (((float) intValue) + (((float) (((Integer) obj2).intValue() - intValue)) * f)));
    }
}
