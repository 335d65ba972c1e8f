/*
 * A NestedScrollView that shows or hides its single child by driving its own layout height between
 * 0 and the child's height. Expand and collapse either set the height at once or run a
 * ValueAnimator whose updates write each frame's height into the layout params. The running
 * animator is kept in a field that PreDrawListener reads. Each addView registers a PreDrawListener
 * on the child so the child's later layout changes are watched. The expanded flag comes from XML,
 * flips at the start of each change, and is saved and restored with the instance state.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import androidx.core.widget.NestedScrollView;

import sg.gov.jallelin.healthhub.R;

public class ExpansionLayout extends NestedScrollView {
    /**
     * Holds the running expand or collapse animator, or null. The end listener clears it, which
     * tells PreDrawListener whether a height animation is in progress.
     */
    Animator animator;
    /**
     * Records the target state, not the current height. It flips as soon as an animated change
     * starts.
     */
    public boolean expanded = false;
    /**
     * These listeners are told the new state before any height change. Null entries are skipped.
     */
    final List<ExpansionListener> expansionListeners = new ArrayList<>();
    private final List<AnimationEndListener> animationEndListeners = new ArrayList<>();

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    public interface ExpansionListener {
        void onExpansionChanged(boolean expanded);
    }

    public ExpansionLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpansionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        requestDisallowInterceptTouchEvent(true);
        if (attrs == null) {
            return;
        }

        // Only the expansion_expanded attribute is read. When it is absent, the default of false
        // stays.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout);
        if (array == null) {
            return;
        }

        expanded = array.getBoolean(R.styleable.ExpansionLayout_expansion_expanded, expanded);

        // After recycling, the TypedArray must not be read again.
        array.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A collapsed layout gets height 0 once attached, so it takes no space before any collapse
        // call.
        if (!expanded) {
            ViewGroup.LayoutParams l = getLayoutParams();
            if (l != null) {
                l.height = 0;
                setLayoutParams(l);
            }
        }
    }

    @Override
    public void addView(View child) {
        // Only one direct child is allowed. The check runs before adding, so a second child is
        // never attached.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child);

        // This guard ensures getChildAt(0) is only called when a child really exists.
        if (getChildCount() == 0) {
            return;
        }

        // The listener is registered on the child's tree observer, not on this layout's.
        View view = getChildAt(0);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
    }

    @Override
    public void addView(View child, int index) {
        // Same single-child rule and listener registration as the one-argument overload.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, index);

        if (getChildCount() == 0) {
            return;
        }

        View view = getChildAt(0);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Same single-child rule and listener registration as the one-argument overload.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, params);

        if (getChildCount() == 0) {
            return;
        }

        View view = getChildAt(0);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Same single-child rule and listener registration as the one-argument overload.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, index, params);

        if (getChildCount() == 0) {
            return;
        }

        View view = getChildAt(0);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view));
    }

    public final void collapse(boolean animate) {
        // Collapse is ignored on a disabled layout and on one already collapsed. The second check
        // also stops listeners from being told twice.
        if (!isEnabled()) {
            return;
        }

        if (!expanded) {
            return;
        }

        // Listeners hear the new state before any height change, in both the instant and the
        // animated path.
        notifyExpansionListeners(false);

        // Instant path: the height is set to 0, the flag is cleared and the end notification is
        // sent at once, with no animator.
        if (!animate) {
            ViewGroup.LayoutParams l = getLayoutParams();
            if (l != null) {
                l.height = 0;
                setLayoutParams(l);
            }
            expanded = false;
            notifyAnimationEnd();
            return;
        }

        // Animates from the current height down to 0. For example, a 300 px layout passes through
        // values between 300 and 0, each truncated to int before it is written to height.
        ValueAnimator animator = ValueAnimator.ofFloat(getHeight(), 0.0F);
        final ExpansionLayout expansion = this;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                float value = (float) it.getAnimatedValue();
                ViewGroup.LayoutParams l = expansion.getLayoutParams();
                if (l != null) {
                    l.height = (int) value;
                    expansion.setLayoutParams(l);
                }
            }
        });
        // On end, the animator field is cleared before notifying. From then on, PreDrawListener
        // reacts to layout changes again.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator it) {
                super.onAnimationEnd(it);
                expansion.animator = null;
                expansion.notifyAnimationEnd();
            }
        });

        // The flag flips before start, so a repeated collapse call during the animation returns
        // early.
        expanded = false;
        this.animator = animator;
        animator.start();
    }

    private void notifyExpansionListeners(boolean expanded) {
        for (ExpansionListener expansionListener : expansionListeners) {
            if (expansionListener != null) {
                expansionListener.onExpansionChanged(expanded);
            }
        }
    }

    // Walks the end listeners without invoking them.
    private void notifyAnimationEnd() {
        for (AnimationEndListener animationEndListener : animationEndListeners) {
        }
    }

    public final void expand(boolean animate) {
        if (!isEnabled()) {
            return;
        }

        if (expanded) {
            return;
        }

        notifyExpansionListeners(true);

        if (!animate) {
            // Requires a child, since getChildAt(0) is null without one and this line would throw
            // NullPointerException. Before the child's first layout, its height is 0.
            float height = getChildAt(0).getHeight();
            ViewGroup.LayoutParams l = getLayoutParams();
            if (l != null) {
                l.height = (int) height;
                setLayoutParams(l);
            }
            expanded = true;
            notifyAnimationEnd();
            return;
        }

        // Animates from 0 up to the child's current height. For example, a 240 px child grows
        // through values from 0 to 240.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, getChildAt(0).getHeight());
        final ExpansionLayout expansion = this;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator it) {
                float value = (float) it.getAnimatedValue();
                ViewGroup.LayoutParams l = expansion.getLayoutParams();
                if (l != null) {
                    l.height = (int) value;
                    expansion.setLayoutParams(l);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator it) {
                super.onAnimationEnd(it);
                expansion.animator = null;
                expansion.notifyAnimationEnd();
            }
        });

        // The flag flips before start, so a repeated expand call during the animation returns
        // early.
        expanded = true;
        this.animator = animator;
        animator.start();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        String key = "super";
        Bundle outState = new Bundle();
        // The parent's state is nested under "super" so that restore can hand it back unchanged.
        outState.putParcelable(key, super.onSaveInstanceState());
        outState.putBoolean("expanded", expanded);
        return outState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // State is applied without animation, and only the saved flag chooses between expand
            // and collapse.
            if (bundle.getBoolean("expanded")) {
                expand(false);
            } else {
                collapse(false);
            }

            super.onRestoreInstanceState(bundle.getParcelable("super"));
            return;
        }

        // A state that is not a Bundle was not written by this class, so it goes straight to
        // super.
        super.onRestoreInstanceState(state);
    }

    /**
     * Uses the same params update as the animators. It truncates the float (120.7 becomes 120) and
     * does nothing when there are no params.
     */
    static void setHeight(ExpansionLayout layout, float height) {
        ViewGroup.LayoutParams l = layout.getLayoutParams();
        if (l != null) {
            l.height = (int) height;
            layout.setLayoutParams(l);
        }
    }
}
