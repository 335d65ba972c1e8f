/*
 * Draws a rounded shape corner as a quarter-circle arc whose size is radius times interpolation.
 */
package o;

public final class ArcCornerDrawer extends com.google.android.material.shape.CornerTreatment {
    float lastValue = -1.0f;

    @Override
    public final void getCornerPath(com.google.android.material.shape.ShapePath path, float angle, float interpolation, float radius) {
        path.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        // The bounding box is 2·r·i square, so r=10 and i=0.5 trace a radius-5 arc from 180°
        // sweeping 90°.
        path.addArc(0.0f, 0.0f, radius * 2.0f * interpolation, radius * 2.0f * interpolation, 180.0f, 90.0f);
    }
}
