package o;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

/**
 * Bundles draw ops that share one fixed matrix, so a set of segments can be queued and drawn as a
 * single op.
 */
final class SegmentGroup extends OutlineShapePath.DrawOp {
    private List<OutlineShapePath.DrawOp> ops;
    private Matrix matrix;

    SegmentGroup(List<OutlineShapePath.DrawOp> ops, Matrix matrix) {
        super();
        this.ops = ops;
        this.matrix = matrix;
    }

    // Every op is drawn with this group's own matrix instead of the one passed in.
    @Override
    public final void draw(Matrix parentMatrix, DrawParams drawParams, int shadowElevation, Canvas canvas) {
        for (OutlineShapePath.DrawOp op : this.ops) {
            op.draw(this.matrix, drawParams, shadowElevation, canvas);
        }
    }
}
