/*
 * Material corner size that is a fixed fraction of the bounds' height, with value equality so that
 * equal shapes compare equal.
 */
package o;

import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightFractionCornerSize implements CornerSize {
    private final float fraction;

    public HeightFractionCornerSize(float f) {
        this.fraction = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // The result scales with height only. For example, fraction 0.5 on a rect 40 high gives a
        // corner size of 20, whatever the width.
        return this.fraction * rectF.height();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightFractionCornerSize)) {
            return false;
        }
        // Equality is an exact float comparison of the two fractions.
        if (this.fraction != ((HeightFractionCornerSize) obj).fraction) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The boxed fraction is hashed so that equal instances get equal hash codes.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
