/*
 * Calls the View matrix transform methods directly. If one is missing on the running platform, it
 * catches NoSuchMethodError and clears a static flag, so later calls skip that method and leave
 * the matrix unchanged.
 */
package o;

import android.graphics.Matrix;
import android.view.View;

class ViewTransformHelper extends ViewTransformBase {
    // cleared once the platform method turns out to be missing
    private static boolean globalTransformSupported = true;
    /**
     * Kept apart from the global flag so each method is turned off on its own; both flags are
     * shared by every instance.
     */
    private static boolean localTransformSupported = true;

    ViewTransformHelper() {
    }

    @Override // o.ViewTransformBase
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalTransformSupported) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError e) {
                globalTransformSupported = false;
            }
        }
    }

    @Override // o.ViewTransformBase
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localTransformSupported) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError e) {
                localTransformSupported = false;
            }
        }
    }
}
