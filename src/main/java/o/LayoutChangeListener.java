/*
 * On each layout change of the stored view, passes the compat's IconCompatParcelizer value, the
 * view and compat.write(view) to ImmLeaksCleaner.MediaDescriptionCompat.IconCompatParcelizer; the
 * bounds arguments are ignored.
 */
package o;

import android.view.View;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private tryDispose.MediaDescriptionCompat mCompat;
    private View mView;

    LayoutChangeListener(tryDispose.MediaDescriptionCompat mediaDescriptionCompat, View view) {
        this.mCompat = mediaDescriptionCompat;
        this.mView = view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = 0;
        // 0 is View.VISIBLE. Invisible or gone views are skipped, and so are a view that is no
        // longer the compat's targetView and a compat whose IconCompatParcelizer is null.
        if (this.mView.getVisibility() == 0) {
            tryDispose.MediaDescriptionCompat mediaDescriptionCompat = this.mCompat;
            View view2 = this.mView;
            if (mediaDescriptionCompat.IconCompatParcelizer != null) {
                i9 = 1;
            }
            if (i9 != 0 && view2 == mediaDescriptionCompat.targetView) {
                ImmLeaksCleaner.MediaDescriptionCompat.IconCompatParcelizer(mediaDescriptionCompat.IconCompatParcelizer, view2, mediaDescriptionCompat.write(view2));
            }
        }
    }
}
