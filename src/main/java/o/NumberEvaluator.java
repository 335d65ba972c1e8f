package o;

public final class NumberEvaluator implements Evaluator {
    @Override // o.Evaluator
    public final Object evaluate(float f, Object startValue, Object endValue) {
        float floatValue = ((Number) startValue).floatValue();
        return Float.valueOf(floatValue + (f * (((Number) endValue).floatValue() - floatValue)));
    }
}
