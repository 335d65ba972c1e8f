/*
 * Models one animation keyframe: a fraction along the animation, an optional interpolator and a
 * typed value, with int, float and object subclasses created through the static factories. The
 * no-argument factories give a keyframe at fraction 0 that has no value yet, and ofObject with
 * null does the same. Copying goes through copy(), which the base clone() also calls, so each
 * subclass builds a new instance and carries over the interpolator reference.
 */
package o;

import android.view.animation.Interpolator;

public abstract class Keyframe implements Cloneable {
    /**
     * Position of this keyframe on the animation's timeline; KeyframeEvaluator compares the
     * requested fraction against it.
     */
    float fraction;
    /**
     * Stays false until a value is given: the value-taking int and float constructors set it true,
     * and ObjectKeyframe sets it only for a non-null object.
     */
    boolean hasValue = false;
    Interpolator interpolator = null;
    /**
     * Int and float keyframes store the primitive class; an object keyframe stores the runtime
     * class of its value, or Object.class when the value is null.
     */
    Class valueType;

    public abstract Keyframe copy();

    public static Keyframe ofInt(float f, int i) {
        return new IntKeyframe(f, i);
    }

    public static Keyframe ofInt() {
        return new IntKeyframe(0.0f);
    }

    public static Keyframe ofFloat(float f, float value) {
        return new FloatKeyframe(f, value);
    }

    public static Keyframe ofFloat() {
        return new FloatKeyframe(0.0f);
    }

    public static Keyframe ofObject(float f, Object obj) {
        return new ObjectKeyframe(f, obj);
    }

    public static Keyframe ofObject() {
        return new ObjectKeyframe(0.0f, null);
    }

    public abstract Object getValue();

    static final class IntKeyframe extends Keyframe {
        int value;

        IntKeyframe(float f, int i) {
            this.fraction = f;
            this.value = i;
            this.valueType = Integer.TYPE;
            this.hasValue = true;
        }

        // the argument is ignored; the fraction always starts at 0
        IntKeyframe(float f) {
            this.fraction = 0.0f;
            this.valueType = Integer.TYPE;
        }

        @Override // o.Keyframe
        public final Object getValue() {
            return Integer.valueOf(this.value);
        }

        @Override // o.Keyframe
        public final Keyframe copy() {
            // The new keyframe shares the same interpolator object, and hasValue is copied after
            // the constructor forces it to true, so a copy of a value-less keyframe stays
            // value-less.
            Keyframe keyframe = new IntKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            keyframe.hasValue = this.hasValue;
            return keyframe;
        }

        @Override // o.Keyframe
        public final Object clone() throws CloneNotSupportedException {
            Keyframe keyframe = new IntKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            keyframe.hasValue = this.hasValue;
            return keyframe;
        }
    }

    static final class FloatKeyframe extends Keyframe {
        float value;

        FloatKeyframe(float f, float value) {
            this.fraction = f;
            this.value = value;
            this.valueType = Float.TYPE;
            this.hasValue = true;
        }

        // the argument is ignored; the fraction always starts at 0
        FloatKeyframe(float f) {
            this.fraction = 0.0f;
            this.valueType = Float.TYPE;
        }

        @Override // o.Keyframe
        public final Object getValue() {
            return Float.valueOf(this.value);
        }

        @Override // o.Keyframe
        public final Keyframe copy() {
            Keyframe keyframe = new FloatKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            keyframe.hasValue = this.hasValue;
            return keyframe;
        }

        @Override // o.Keyframe
        public final Object clone() throws CloneNotSupportedException {
            Keyframe keyframe = new FloatKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            keyframe.hasValue = this.hasValue;
            return keyframe;
        }
    }

    static final class ObjectKeyframe extends Keyframe {
        private Object value;

        ObjectKeyframe(float f, Object obj) {
            this.fraction = f;
            this.value = obj;
            this.hasValue = obj != null;
            this.valueType = this.hasValue ? obj.getClass() : Object.class;
        }

        @Override // o.Keyframe
        public final Object getValue() {
            return this.value;
        }

        @Override // o.Keyframe
        public final Keyframe copy() {
            // Unlike the int and float copies, hasValue is not copied but recomputed by the
            // constructor from whether the value is null; the value reference itself is shared.
            Keyframe keyframe = new ObjectKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            return keyframe;
        }

        @Override // o.Keyframe
        public final Object clone() throws CloneNotSupportedException {
            Keyframe keyframe = new ObjectKeyframe(this.fraction, this.value);
            keyframe.interpolator = this.interpolator;
            return keyframe;
        }
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }
}
