/*
 * Builds an outline from straight lines and elliptical arcs and keeps two lists in step: path
 * operations, which applyTo replays onto an android Path, and draw operations, which paint a
 * gradient shadow along each segment. Every add call reads and then advances the shared current
 * point and current angle, so calls must come after reset and in drawing order. When the shadow
 * direction changes between segments, connectTo adds a zero-size corner arc to the draw list only.
 * Line shadows are linear-gradient strips and arc shadows are radial-gradient wedges, and both are
 * sized by the elevation passed to draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class OutlineShapePath {
    /**
     * Geometry steps in insertion order, which applyTo replays onto a Path.
     */
    private final List<PathOp> operations = new ArrayList();
    /**
     * Shadow pieces in drawing order, including corner arcs that have no matching geometry step.
     */
    final List<DrawOp> drawOps = new ArrayList();
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    @Deprecated
    public float currentX;
    @Deprecated
    public float currentY;
    /**
     * Shadow direction in degrees at the current point; connectTo sweeps from it to the next
     * segment's direction.
     */
    @Deprecated
    private float currentAngle;
    /**
     * Set only by reset, as the sum of its last two arguments taken modulo 360.
     */
    @Deprecated
    public float endAngle;

    public static abstract class PathOp {
        /**
         * Holds the inverse transform during applyTo; each op has its own instance.
         */
        protected final Matrix scratchMatrix = new Matrix();

        public abstract void applyTo(Matrix matrix, Path path);
    }

    public static final class LinePathOp extends PathOp {
        float x;
        float y;

        // The line is added in the path's untransformed space.
        @Override
        public final void applyTo(Matrix transform, Path path) {
            // The path is mapped back by the inverse, extended, and mapped forward again, so after
            // each op it is left in transformed space for the next one.
            transform.invert(this.scratchMatrix);
            path.transform(this.scratchMatrix);
            path.lineTo(this.x, this.y);
            path.transform(transform);
        }
    }

    public OutlineShapePath() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    /**
     * The third argument becomes the current shadow angle, and the end angle is that angle plus
     * the fourth, modulo 360; the constructor's 270 and 0 give 270 for both. Current and start x
     * are set to 0, both y values are set to startY, and both lists are emptied.
     */
    public final void reset(float startX, float startY, float endAngle, float sweepAngle) {
        this.currentX = 0.0f;
        this.startX = 0.0f;
        this.currentY = startY;
        this.startY = startY;
        this.currentAngle = endAngle;
        this.endAngle = (endAngle + sweepAngle) % 360.0f;
        this.operations.clear();
        this.drawOps.clear();
    }

    /**
     * Records the line as geometry and as a shadow strip from the current point. A corner arc
     * first turns the shadow to the line's angle plus 270, and the current point then moves to the
     * line's end.
     */
    public final void addLine(float x, float y) {
        LinePathOp lineOp = new LinePathOp();
        lineOp.x = x;
        lineOp.y = y;
        this.operations.add(lineOp);
        LineOp drawOp = new LineOp(lineOp, this.currentX, this.currentY);
        // The angle is the atan of rise over run, so it lies within -90 to 90; a line from (0,0)
        // to (10,10) gives 45, and the shadow direction becomes 315.
        float startAngle = drawOp.computeAngle();
        float endAngle = drawOp.computeAngle();
        connectTo(startAngle + 270.0f);
        this.drawOps.add(drawOp);
        this.currentAngle = endAngle + 270.0f;
        this.currentX = x;
        this.currentY = y;
    }

    /**
     * Records an arc of the ellipse bounded by the given box and moves the current point to the
     * arc's end on that ellipse.
     */
    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcPathOp pathOp = new ArcPathOp(left, top, right, bottom);
        pathOp.startAngle = startAngle;
        pathOp.sweepAngle = sweepAngle;
        this.operations.add(pathOp);
        ArcOp drawOp = new ArcOp(pathOp);
        float endAngle = startAngle + sweepAngle;
        // A negative sweep turns both shadow angles by 180 degrees; start 90 with sweep -90 gives
        // an end of 0, a shadow start of 270 and a shadow end of 180.
        boolean useTangent = sweepAngle < 0.0f;
        float shadowEndAngle = endAngle;
        if (useTangent) {
            shadowEndAngle = (endAngle + 180.0f) % 360.0f;
        }
        if (useTangent) {
            startAngle = (startAngle + 180.0f) % 360.0f;
        }
        connectTo(startAngle);
        this.drawOps.add(drawOp);
        this.currentAngle = shadowEndAngle;
        // The new point is the center plus half the width or height times the cos or sin of the
        // unturned end angle; for the box 0,0,10,10 with start 0 and sweep 90 it is (5, 10).
        this.currentX = ((left + right) * 0.5f) + ((right - left) / 2.0f) * ((float) Math.cos(Math.toRadians((double) endAngle)));
        this.currentY = ((top + bottom) * 0.5f) + ((bottom - top) / 2.0f) * ((float) Math.sin(Math.toRadians((double) endAngle)));
    }

    /**
     * Replays the geometry steps in insertion order, each mapped through the given transform.
     */
    public final void applyTo(Matrix transform, Path path) {
        int size = this.operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOp) this.operations.get(i)).applyTo(transform, path);
        }
    }

    // Adds a zero-radius corner arc from the current angle to the given one; turns over 180 degrees are skipped.
    final void connectTo(float angle) {
        if (this.currentAngle != angle) {
            // Adding 360 before the remainder keeps the sweep positive. From 270 to 0 the sweep is
            // 90 and an arc is added; from 0 to 270 it is 270, so nothing is added and the current
            // angle stays the same.
            float sweepAngle = ((angle - this.currentAngle) + 360.0f) % 360.0f;
            if (sweepAngle <= 180.0f) {
                // The box shrinks to the current point, so the arc has no size and only its shadow
                // forms the corner.
                ArcPathOp pathOp = new ArcPathOp(this.currentX, this.currentY, this.currentX, this.currentY);
                pathOp.startAngle = this.currentAngle;
                pathOp.sweepAngle = sweepAngle;
                this.drawOps.add(new ArcOp(pathOp));
                this.currentAngle = angle;
            }
        }
    }

    /**
     * A shadow piece that is drawn with a matrix, shared paint settings and an elevation that sets
     * the shadow's thickness.
     */
    abstract static class DrawOp {
        static final Matrix scratchMatrix = new Matrix();

        public abstract void draw(Matrix matrix, DrawParams drawParams, int i, Canvas canvas);
    }

    static final class LineOp extends DrawOp {
        private final LinePathOp line;
        private final float startX;
        private final float startY;

        public LineOp(LinePathOp line, float startX, float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        @Override
        public final void draw(Matrix parentMatrix, DrawParams drawParams, int shadowElevation, Canvas canvas) {
            // A strip as long as the segment, drawn in a frame that is moved to the segment's
            // start and turned by its angle.
            RectF rect = new RectF(0.0f, 0.0f, (float) Math.hypot((double) (this.line.y - this.startY), (double) (this.line.x - this.startX)), 0.0f);
            Matrix matrix = new Matrix(parentMatrix);
            matrix.preTranslate(this.startX, this.startY);
            matrix.preRotate(computeAngle());
            // Together these give the strip a thickness equal to the elevation on the negative y
            // side of the line: top becomes -elevation and bottom becomes 0.
            rect.bottom += (float) shadowElevation;
            rect.offset(0.0f, (float) (-shadowElevation));
            // The static color array is filled from the current params just before the shader is
            // created.
            int[] colors = DrawParams.lineColors;
            colors[0] = drawParams.colorA;
            colors[1] = drawParams.colorB;
            colors[2] = drawParams.colorC;
            // The gradient runs across the strip, from its outer edge to the line.
            drawParams.linePaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, DrawParams.lineColors, DrawParams.linePositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            canvas.drawRect(rect, drawParams.linePaint);
            canvas.restore();
        }

        final float computeAngle() {
            // A run of zero makes the float division give plus or minus infinity, so a vertical
            // line gives 90 or -90 degrees.
            return (float) Math.toDegrees(Math.atan((double) ((this.line.y - this.startY) / (this.line.x - this.startX))));
        }
    }

    static final class ArcOp extends DrawOp {
        private final ArcPathOp arc;

        public ArcOp(ArcPathOp arc) {
            this.arc = arc;
        }

        @Override
        public final void draw(Matrix parentMatrix, DrawParams drawParams, int shadowElevation, Canvas canvas) {
            float startAngle = this.arc.startAngle;
            float sweepAngle = this.arc.sweepAngle;
            ArcPathOp arcPathOp = this.arc;
            RectF arcRect = new RectF(arcPathOp.left, arcPathOp.top, arcPathOp.right, arcPathOp.bottom);
            // A negative sweep puts the shadow inside the arc; its ring colors run A, B, C
            // outward, while the outward case reverses them.
            boolean inside = sweepAngle < 0.0f;
            Path path = drawParams.path;
            if (inside) {
                int[] colors = DrawParams.arcColors;
                colors[0] = 0;
                colors[1] = drawParams.colorA;
                colors[2] = drawParams.colorB;
                colors[3] = drawParams.colorC;
            } else {
                // Builds the wedge from the center along the arc, then grows the box by the
                // elevation on every side so the shadow ring lies outside the original arc.
                path.rewind();
                path.moveTo(arcRect.centerX(), arcRect.centerY());
                path.arcTo(arcRect, startAngle, sweepAngle);
                path.close();
                arcRect.inset((float) (-shadowElevation), (float) (-shadowElevation));
                int[] colors = DrawParams.arcColors;
                colors[0] = 0;
                colors[1] = drawParams.colorC;
                colors[2] = drawParams.colorB;
                colors[3] = drawParams.colorA;
            }
            // For a zero-size corner arc with elevation 4, the grown box is 8 wide, giving radius
            // 4 and stops at 0 and 0.5; with radius 20 the stops are 0.8 and 0.9.
            float radius = arcRect.width() / 2.0f;
            // A radius of zero or less draws nothing, which also keeps the division below from
            // using it.
            if (!(radius <= 0.0f)) {
                float shadowRadius = 1.0f - (((float) shadowElevation) / radius);
                float[] positions = DrawParams.arcPositions;
                positions[1] = shadowRadius;
                positions[2] = ((1.0f - shadowRadius) / 2.0f) + shadowRadius;
                drawParams.arcPaint.setShader(new RadialGradient(arcRect.centerX(), arcRect.centerY(), radius, DrawParams.arcColors, DrawParams.arcPositions, Shader.TileMode.CLAMP));
                canvas.save();
                canvas.concat(parentMatrix);
                if (!inside) {
                    canvas.clipPath(path, Region.Op.DIFFERENCE);
                    canvas.drawPath(path, drawParams.shadowPaint);
                }
                // Drawn with useCenter true, so the gradient fills the whole wedge out to the
                // radius.
                canvas.drawArc(arcRect, startAngle, sweepAngle, true, drawParams.arcPaint);
                canvas.restore();
            }
        }
    }

    public static final class ArcPathOp extends PathOp {
        /**
         * One rectangle is shared by every arc op and is reset before each use.
         */
        private static final RectF scratchRect = new RectF();
        @Deprecated
        public float bottom;
        @Deprecated
        public float left;
        @Deprecated
        public float right;
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public float top;

        public ArcPathOp(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        // The arc is added in the path's untransformed space.
        @Override
        public final void applyTo(Matrix transform, Path path) {
            transform.invert(this.scratchMatrix);
            path.transform(this.scratchMatrix);
            scratchRect.set(this.left, this.top, this.right, this.bottom);
            path.arcTo(scratchRect, this.startAngle, this.sweepAngle, false);
            path.transform(transform);
        }
    }
}
