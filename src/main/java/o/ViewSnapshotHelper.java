/*
 * snapshot draws a view into a bitmap, scaled down when large, and returns an ImageView laid out
 * at the view's bounds mapped into root coordinates; mergeAnimators combines two optional
 * animators.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

final class ViewSnapshotHelper {
    private static final boolean IS_API_18 = Build.VERSION.SDK_INT >= 18;
    private static final boolean IS_API_19 = Build.VERSION.SDK_INT >= 19;
    private static final boolean IS_API_28 = Build.VERSION.SDK_INT >= 28;

    static View snapshot(ViewGroup root, View view, View target) {
        // The target's scroll offset, then the view's global transform, then the root's local
        // transform map the view's bounds into root space.
        Matrix matrix = new Matrix();
        matrix.setTranslate(-target.getScrollX(), -target.getScrollY());
        ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
        ViewMatrixUtils.transformMatrixToLocal(root, matrix);
        RectF rectF = new RectF(0.0f, 0.0f, view.getWidth(), view.getHeight());
        matrix.mapRect(rectF);
        int left = Math.round(rectF.left);
        int top = Math.round(rectF.top);
        int right = Math.round(rectF.right);
        int bottom = Math.round(rectF.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup viewGroup = null;
        // isAttachedToWindow needs API 19, so on older versions the view counts as attached and is
        // drawn in place.
        boolean detached = IS_API_19 ? !view.isAttachedToWindow() : false;
        boolean rootAttached = IS_API_19 ? root != null ? root.isAttachedToWindow() : false : false;
        int i = 0;
        Bitmap bitmap = null;
        // A detached view is only drawn while it is hosted in the overlay of an attached root
        if (!IS_API_18 || !detached || rootAttached) {
            // The view leaves its parent for the root overlay and is later put back at its old
            // index i.
            if (IS_API_18 && detached) {
                viewGroup = (ViewGroup) view.getParent();
                i = viewGroup.indexOfChild(view);
                root.getOverlay().add(view);
            }
            int width = Math.round(rectF.width());
            int height = Math.round(rectF.height());
            if (width > 0 && height > 0) {
                // Caps the bitmap at 1,048,576 pixels: a 2048x1024 view gives scale 0.5 and a
                // 1024x512 bitmap, while smaller views keep scale 1.
                float scale = Math.min(1.0f, 1048576.0f / ((float) (width * height)));
                int scaledWidth = Math.round(((float) width) * scale);
                int scaledHeight = Math.round(((float) height) * scale);
                matrix.postTranslate(-rectF.left, -rectF.top);
                matrix.postScale(scale, scale);
                // From API 28 the drawing is recorded into a Picture and converted, instead of
                // being drawn into a software ARGB_8888 bitmap.
                if (IS_API_28) {
                    Picture picture = new Picture();
                    Canvas recordingCanvas = picture.beginRecording(scaledWidth, scaledHeight);
                    recordingCanvas.concat(matrix);
                    view.draw(recordingCanvas);
                    picture.endRecording();
                    bitmap = Bitmap.createBitmap(picture);
                } else {
                    bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.concat(matrix);
                    view.draw(canvas);
                }
            }
            if (IS_API_18 && detached) {
                root.getOverlay().remove(view);
                viewGroup.addView(view, i);
            }
        }
        // With no bitmap, because of zero size or a detached view under a detached root, an empty
        // ImageView is still returned.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // 1073741824 is MeasureSpec.EXACTLY, so the copy takes exactly the rounded bounds.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }

    /**
     * Returns whichever animator is non-null, null if both are, or a set playing both together.
     */
    static Animator mergeAnimators(Animator first, Animator second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{first, second});
        return animatorSet;
    }
}
