/*
 * Computes a float for an animation fraction from the float keyframes held by the parent
 * collection. Two keyframes take a cached fast path. Otherwise fractions below 0 or above 1
 * extrapolate along the first or last segment, and fractions in between find the enclosing
 * segment. In every branch the parent's evaluator, when set, replaces the plain linear blend.
 */
package o;

import android.view.animation.Interpolator;

import java.util.AbstractList;

final class KeyframeEvaluator extends KeyframeCollection {
    private float interval;
    private float endValue;
    private float startValue;
    /**
     * Cleared on the first two-keyframe call, once the cache below is filled.
     */
    private boolean firstCall = true;

    @Override // o.KeyframeCollection
    public final KeyframeCollection duplicate() {
        return copy();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public KeyframeEvaluator(Keyframe.FloatKeyframe... floatKeyframes) {
        super(floatKeyframes);
    }

    @Override // o.KeyframeCollection
    public final Object getValue(float f) {
        return Float.valueOf(interpolate(f));
    }

    /**
     * Copies each keyframe through its own copy() into a fresh evaluator, whose cache starts
     * empty.
     */
    private KeyframeEvaluator copy() {
        AbstractList list = this.keyframes;
        int size = this.keyframes.size();
        Keyframe.FloatKeyframe[] floatKeyframes = new Keyframe.FloatKeyframe[size];
        for (int i = 0; i < size; i++) {
            floatKeyframes[i] = (Keyframe.FloatKeyframe) ((Keyframe) list.get(i)).copy();
        }
        return new KeyframeEvaluator(floatKeyframes);
    }

    /**
     * Reads index 1 outside the middle branch, so two or more keyframes are assumed.
     */
    public final float interpolate(float f) {
        if (this.keyframeCount == 2) {
            // with exactly two keyframes the start value and span are cached on first use
            if (this.firstCall) {
                // Because the values are read only once, later changes to either keyframe's value
                // have no effect here; for start 2 and end 6 the span is 4, and f = 0.25 gives 3.
                this.firstCall = false;
                this.startValue = ((Keyframe.FloatKeyframe) this.keyframes.get(0)).value;
                float floatValue = ((Keyframe.FloatKeyframe) this.keyframes.get(1)).value;
                this.endValue = floatValue;
                this.interval = floatValue - this.startValue;
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                f = interpolator.getInterpolation(f);
            }
            // Without an evaluator this path ignores keyframe fractions, so an f outside 0 to 1
            // extrapolates linearly from the start value.
            return this.evaluator == null ? this.startValue + (this.interval * f) : ((Number) this.evaluator.evaluate(f, Float.valueOf(this.startValue), Float.valueOf(this.endValue))).floatValue();
        } else if (f <= 0.0f) {
            Keyframe.FloatKeyframe from = (Keyframe.FloatKeyframe) this.keyframes.get(0);
            Keyframe.FloatKeyframe to = (Keyframe.FloatKeyframe) this.keyframes.get(1);
            float fromValue = from.value;
            float toValue = to.value;
            float fromFraction = from.fraction;
            float toFraction = to.fraction;
            Interpolator toInterpolator = to.interpolator;
            // Here the interpolator sees the raw f, and the first keyframe's fraction is
            // subtracted afterwards; with keyframes (0, 0), (0.5, 10), (1, 30) and f = −0.25, the
            // ratio is −0.25 / 0.5 = −0.5 and the result is −5.
            float interpolation = (toInterpolator != null ? toInterpolator.getInterpolation(f) : f) - fromFraction;
            float span = (toFraction - fromFraction) / 1.0f;
            return this.evaluator == null ? fromValue + ((interpolation / span) * (toValue - fromValue)) : ((Number) this.evaluator.evaluate(interpolation / span, Float.valueOf(fromValue), Float.valueOf(toValue))).floatValue();
        } else if (f >= 1.0f) {
            // Uses the last segment; with the same keyframes and f = 1, the ratio is 0.5 / 0.5 =
            // 1, giving 30.
            Keyframe.FloatKeyframe from = (Keyframe.FloatKeyframe) this.keyframes.get(this.keyframeCount - 2);
            Keyframe.FloatKeyframe to = (Keyframe.FloatKeyframe) this.keyframes.get(this.keyframeCount - 1);
            float fromValue = from.value;
            float toValue = to.value;
            float fromFraction = from.fraction;
            float toFraction = to.fraction;
            Interpolator toInterpolator = to.interpolator;
            float interpolation = (toInterpolator != null ? toInterpolator.getInterpolation(f) : f) - fromFraction;
            float span = (toFraction - fromFraction) / 1.0f;
            return this.evaluator == null ? fromValue + ((interpolation / span) * (toValue - fromValue)) : ((Number) this.evaluator.evaluate(interpolation / span, Float.valueOf(fromValue), Float.valueOf(toValue))).floatValue();
        } else {
            // Example with keyframes (0, 0), (0.5, 10), (1, 30) and f = 0.75: the segment is 0.5
            // to 1, span is 0.5, interpolation is 0.25 / 0.5 = 0.5, and the result is 10 + 0.5 × 20 = 20.
            Keyframe.FloatKeyframe previous = (Keyframe.FloatKeyframe) this.keyframes.get(0);
            for (int i = 1; i < this.keyframeCount; i++) {
                Keyframe.FloatKeyframe next = (Keyframe.FloatKeyframe) this.keyframes.get(i);
                // Because the comparison is strict, an f equal to a keyframe's fraction falls into
                // the following segment at ratio 0, which gives that keyframe's value before any
                // interpolator is applied.
                if (f < next.fraction) {
                    Interpolator nextInterpolator = next.interpolator;
                    float span = next.fraction - previous.fraction;
                    float interpolation = (f - previous.fraction) / span;
                    if (nextInterpolator != null) {
                        interpolation = nextInterpolator.getInterpolation(interpolation);
                    }
                    float fromValue = previous.value;
                    float toValue = next.value;
                    return this.evaluator == null ? fromValue + (interpolation * (toValue - fromValue)) : ((Number) this.evaluator.evaluate(interpolation, Float.valueOf(fromValue), Float.valueOf(toValue))).floatValue();
                }
                previous = next;
            }
            // Reached when f is at or past the last keyframe's fraction, for example a last
            // fraction of 0.8 and f = 0.9, so the last value is returned unchanged.
            return ((Number) this.keyframes.get(this.keyframeCount - 1).getValue()).floatValue();
        }
    }
}
