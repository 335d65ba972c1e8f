package o;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The paints and colours a shape's segments draw their shadows with (OutlineShapePath's
 * DrawOps): the shadow fades from colorA at the edge through colorB to colorC (transparent).
 * The gradient arrays are shared scratch, filled right before each use.
 */
final class DrawParams {
    static final int[] lineColors = new int[3];
    static final float[] linePositions = {0.0f, 0.5f, 1.0f};
    static final int[] arcColors = new int[4];
    static final float[] arcPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    final Paint shadowPaint;
    final Paint linePaint;
    final Paint arcPaint;
    final Path path = new Path();
    int colorA;
    int colorB;
    int colorC;

    DrawParams(int color) {
        this.shadowPaint = new Paint();
        setColor(color);
        this.shadowPaint.setColor(0);
        this.arcPaint = new Paint(Paint.DITHER_FLAG);
        this.arcPaint.setStyle(Paint.Style.FILL);
        this.linePaint = new Paint(this.arcPaint);
    }

    /** The shadow colour at 0x44, 0x14 and 0 alpha for the edge, middle and end of the fade. */
    final void setColor(int color) {
        this.colorA = (color & 0x00FFFFFF) | (0x44 << 24);
        this.colorB = (color & 0x00FFFFFF) | (0x14 << 24);
        this.colorC = color & 0x00FFFFFF;
    }
}
