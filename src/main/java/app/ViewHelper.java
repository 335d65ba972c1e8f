package app;

import android.view.View;

/**
 * Holds the base view-property implementation: plain alpha, nothing saved or restored around a
 * transition. ViewAlphaImpl overrides it with transition alpha where the platform has it.
 */
final class ViewHelper {
    private ViewHelper() {
    }

    static class BaseImpl {
        public float getAlpha(View view) {
            return view.getAlpha();
        }

        public void setAlpha(View view, float alpha) {
            view.setAlpha(alpha);
        }

        public void clearView(View view) {
        }

        public void resetView(View view) {
        }
    }
}
