/*
 * Moves a view's horizontal scroll offset on every frame of a ValueAnimator.
 */
package o;

import android.animation.ValueAnimator;

// Scrolls the owner horizontally to the animated position.
final class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private android.view.View owner;

    ScrollAnimatorListener(android.view.View owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values or the cast throws; the vertical scroll is set
        // to 0.
        this.owner.scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
    }
}
