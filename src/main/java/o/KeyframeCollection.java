package o;

import android.animation.TypeEvaluator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The keyframes of one animated value, in fraction order. getValue maps an overall fraction to
 * the value between the two keyframes around it; subclasses for one value kind (KeyframeEvaluator
 * for floats) override it. The interpolator is the last keyframe's; a null evaluator means the
 * values are numbers and are mixed linearly.
 */
abstract class KeyframeCollection implements Cloneable {
    int keyframeCount;
    Interpolator interpolator;
    ArrayList<Keyframe> keyframes;
    TypeEvaluator evaluator;

    KeyframeCollection(Keyframe... keyframes) {
        this.keyframeCount = keyframes.length;
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        this.interpolator = keyframes[keyframes.length - 1].interpolator;
    }

    public final void setEvaluator(TypeEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    /** A copy holding copies of the keyframes. */
    public abstract KeyframeCollection duplicate();

    /**
     * Below the first or past the last keyframe, the first or last segment is used; otherwise
     * the segment whose end fraction is the first above f.
     */
    public Object getValue(float f) {
        Keyframe from;
        Keyframe to;
        if (f <= 0.0f) {
            from = this.keyframes.get(0);
            to = this.keyframes.get(1);
        } else if (f >= 1.0f) {
            from = this.keyframes.get(this.keyframeCount - 2);
            to = this.keyframes.get(this.keyframeCount - 1);
        } else {
            from = this.keyframes.get(0);
            to = from;
            for (int i = 1; i < this.keyframeCount; i++) {
                to = this.keyframes.get(i);
                if (f < to.fraction) {
                    break;
                }
                from = to;
            }
            if (from == to) {
                return this.keyframes.get(this.keyframeCount - 1).getValue();
            }
        }
        float fraction = (f - from.fraction) / (to.fraction - from.fraction);
        if (to.interpolator != null) {
            fraction = to.interpolator.getInterpolation(fraction);
        }
        if (this.evaluator != null) {
            return this.evaluator.evaluate(fraction, from.getValue(), to.getValue());
        }
        float start = ((Number) from.getValue()).floatValue();
        return Float.valueOf(start + fraction * (((Number) to.getValue()).floatValue() - start));
    }
}
