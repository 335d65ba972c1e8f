package o;

import android.graphics.Matrix;
import android.view.View;

/**
 * Maps a matrix between a view's coordinates and the window's, through the platform View methods.
 */
final class ViewMatrixUtils {
    private ViewMatrixUtils() {
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
