/*
 * Sets a view's four edges in one call through setLeftTopRightBottom. A NoSuchMethodError clears a
 * static flag, so later calls on any instance skip the attempt.
 */
package app;

import android.view.View;

class ViewBoundsImpl extends ViewPropertyImpl {
    private static boolean hasLeftTopRightBottom = true;

    ViewBoundsImpl() {
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (hasLeftTopRightBottom) {

            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                hasLeftTopRightBottom = false;
            }
        }
    }
}
