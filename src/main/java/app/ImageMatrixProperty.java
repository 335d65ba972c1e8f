/*
 * Exposes an ImageView's image matrix as a Matrix-typed Property, read through getImageMatrix and
 * written through setImageMatrix.
 */
package app;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    private final Matrix matrix = new Matrix();

    @Override
    public final Object get(Object target) {
        ImageView imageView = (ImageView) target;
        // Copies into one shared Matrix, so each get overwrites the object returned by the
        // previous get.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(Object target, Object value) {
        ((ImageView) target).setImageMatrix((Matrix) value);
    }

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }
}
