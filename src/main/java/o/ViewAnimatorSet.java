/*
 * Runs a group of view property animators together and treats them as one animation. Duration,
 * interpolator, listener and add calls are ignored once the set has started. start applies the
 * shared settings to each animator and launches them all. The inner adapter merges the per-view
 * callbacks into a single start event and a single end event for the set's listener, then clears
 * the started state so the set can run again.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

public class ViewAnimatorSet {
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    ViewPropertyAnimatorListener listener;
    private boolean started;
    /**
     * A negative value means each animator keeps its own duration.
     */
    private long duration = -1L;
    private Interpolator interpolator;

    private final ViewPropertyAnimatorListenerAdapter listenerAdapter = new ViewPropertyAnimatorListenerAdapter(){
        // count tallies the animators that have finished, and started makes sure only the first
        // child's start is reported.
        private int count = 0;
        private boolean started = false;

        void reset() {
            this.count = 0;
            this.started = false;
            ViewAnimatorSet.this.resetStarted();
        }

        @Override
        public void onAnimationStart(View view) {
            if (!this.started) {
                this.started = true;
                if (listener != null) {
                    listener.onAnimationStart(null);
                }
            }
        }

        @Override
        public void onAnimationEnd(View view) {
            ++this.count;
            // The set's end fires once every animator has ended. With three animators, the third
            // onAnimationEnd brings count to 3 and triggers it.
            if (this.count == animators.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                // Resetting the adapter's counters and the outer started flag lets the same set be
                // started again after it finishes.
                this.reset();
            }
        }
    };

    public ViewAnimatorSet add(ViewPropertyAnimatorCompat animator) {
        if (!this.started) {
            this.animators.add(animator);
        }
        return this;
    }

    public ViewAnimatorSet then(ViewPropertyAnimatorCompat viewAnimator, ViewPropertyAnimatorCompat nextAnimator) {
        this.animators.add(viewAnimator);
        // The second animator waits for the first one's duration as it stands at this call, so it
        // begins when the first ends. For example, a 200 ms first animator makes the second start
        // at 200 ms.
        nextAnimator.setStartDelay(viewAnimator.getDuration());
        this.animators.add(nextAnimator);
        return this;
    }

    public void start() {
        if (this.started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : this.animators) {
            if (this.duration >= 0L) {
                animator.setDuration(this.duration);
            }
            if (this.interpolator != null) {
                animator.setInterpolator(this.interpolator);
            }
            // The adapter is attached only when a listener is set. Without one, nothing tracks
            // completion and started stays true until cancel.
            if (this.listener != null) {
                animator.setListener(this.listenerAdapter);
            }
            animator.start();
        }
        this.started = true;
    }

    void resetStarted() {
        this.started = false;
    }

    public void cancel() {
        if (!this.started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : this.animators) {
            animator.cancel();
        }
        // Clearing started lets the set be reconfigured and started again.
        this.started = false;
    }

    public ViewAnimatorSet setDuration(long duration) {
        if (!this.started) {
            this.duration = duration;
        }
        return this;
    }

    public ViewAnimatorSet setInterpolator(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewAnimatorSet setListener(ViewPropertyAnimatorListener viewAnimatorListener) {
        if (!this.started) {
            this.listener = viewAnimatorListener;
        }
        return this;
    }
}
