/*
 * Reads and writes a view's alpha through the transition-alpha methods while they are present, and
 * falls back to the plain alpha property after the first NoSuchMethodError. The flag is static, so
 * one failure moves every instance to the fallback for the rest of the process; clearView and
 * resetView do nothing.
 */
package app;

import android.view.View;

class ViewAlphaImpl extends ViewHelper.BaseImpl {
    private static boolean hasTransitionAlpha = true;

    ViewAlphaImpl() {
    }

    @Override
    public float getAlpha(View view) {
        if (hasTransitionAlpha) {

            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                hasTransitionAlpha = false;
            }
        }

        return view.getAlpha();
    }

    @Override
    public void setAlpha(View view, float alpha) {
        if (hasTransitionAlpha) {

            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                hasTransitionAlpha = false;
            }
        }

        view.setAlpha(alpha);
    }

    @Override
    public void clearView(View view) {
    }

    @Override
    public void resetView(View view) {
    }
}
