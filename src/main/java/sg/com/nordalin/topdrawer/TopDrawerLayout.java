/*
 * A NestedScrollView used as a top drawer whose height moves between a peek height and an expanded
 * height, with a strip along its bottom edge serving as the drag zone. A touch that starts in that
 * strip is intercepted and resizes the drawer as the finger moves; on release the drawer animates
 * fully open or closed according to the direction of the last move. expand, collapse and toggle
 * resize the view either at once or through a ValueAnimator, and each finished change is reported
 * to the listener only when it differs from the last reported state. The required child chain
 * LinearLayout, then FrameLayout, then RecyclerView is checked on add, and the RecyclerView's
 * scroll range lowers the expanded height when the content is short.
 */
package sg.com.nordalin.topdrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.NestedScrollView;

import sg.gov.jallelin.healthhub.R;

public class TopDrawerLayout extends NestedScrollView {

    public static final int DRAWER_EXPANDED = 0;

    public static final int DRAWER_AJAR = 1;

    public static final int DRAWER_COLLAPSED = 2;

    public interface TopDrawerLayoutListener {
        void onTopDrawerStateChanged(int newState);
    }

    // static constant
    private static final float DEFAULT_PEEK_HEIGHT = 80.0f;
    /**
     * Height of the bottom strip that accepts drags; it is also subtracted from the content
     * container's height.
     */
    private static final float DEFAULT_DRAG_ZONE_HEIGHT = 30.0f;
    /**
     * Upper limit for the expanded height; shorter content lowers the actual value in the
     * layout-change listener.
     */
    private static final float DEFAULT_EXPANDED_HEIGHT = 230.0f;

    //get density
    private float mDensity = 0.0f;

    /**
     * Read only by validateDragZoneArea, so it blocks dragging; expand and collapse check
     * isEnabled() instead.
     */
    private boolean mTopDrawerEnabled = true;
    /**
     * Set from the expansion_expanded attribute and otherwise changed only when an expand or
     * collapse completes, so during an animation it still holds the earlier value.
     */
    private boolean expanded = false;
    /**
     * Direction of the most recent in-zone move; ACTION_UP uses it to choose collapse or expand,
     * and if neither is set, nothing happens.
     */
    private boolean isDraggingUp = false;
    private boolean isDraggingDown = false;
    private boolean isInDragZone = false;

    // drag support
    private float mLastTouchY;
    /**
     * Cleared while an animation runs, so drags cannot fight the animator, and set again when the
     * animation ends.
     */
    private boolean isDragZoneEnabled = true;
    /**
     * Pixel values derived from the dp constants; mExpandedHeight is later recomputed from the
     * content height.
     */
    private float mPeekHeight = 0.0f;
    private float mExpandedHeight = 0.0f;

    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;

    //animator
    private Animator animator;

    private TopDrawerLayoutListener mListener;

    /**
     * Content height in dp plus the drag zone; -1 makes the first layout change always recompute
     * it.
     */
    private int mCurrentRawContentHeight = -1;
    /**
     * Both start at -1, so the first real state is always dispatched.
     */
    private int mCurrentDrawerState = -1;
    private int mDispatchedDrawerState = -1;

    public TopDrawerLayout(Context context) {
        super(context);
        init(context, null);
    }

    public TopDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopDrawerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        requestDisallowInterceptTouchEvent(true);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionLayout);
            if (a != null) {
                expanded = a.getBoolean(R.styleable.ExpansionLayout_expansion_expanded, expanded);
                a.recycle();
            }
        }

        mDensity = context.getResources().getDisplayMetrics().density;
        // For example, at density 2.0 the peek height becomes 160 px and the expanded height 460
        // px.
        mPeekHeight = DEFAULT_PEEK_HEIGHT * mDensity;
        mExpandedHeight = DEFAULT_EXPANDED_HEIGHT * mDensity;

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int action = event.getActionMasked();

                switch (action) {

                    case MotionEvent.ACTION_DOWN:

                        // Y is relative to this view, which matches the height-based check in
                        // validateDragZoneArea.
                        final float y = event.getY(event.getActionIndex());
                        mLastTouchY = y;
                        isDraggingUp = false;
                        isDraggingDown = false;

                        // Validate current drag zone
                        validateDragZoneArea();

                        // Remember where the motion event started
                        mActivePointerId = event.getPointerId(0);
                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Returns -1 when the tracked pointer is no longer in the event.
                        final int pointerIndex = event.findPointerIndex(mActivePointerId);

                        if (isInDragZone && isDragZoneEnabled) {

                            float dy;
                            final float _y;

                            // Get the pointer's current position
                            if (pointerIndex != -1) {
                                _y = event.getY(pointerIndex);
                            } else {
                                // Without the pointer, dy becomes 0, and the move counts as a
                                // downward drag.
                                _y = mLastTouchY;
                            }

                            dy = _y - mLastTouchY;

                            // dy of 0 counts as dragging down, so releasing without movement after
                            // entering the zone expands the drawer.
                            if (dy >= 0) {
                                isDraggingUp = false;
                                isDraggingDown = true;
                            } else {
                                isDraggingUp = true;
                                isDraggingDown = false;
                            }

                            mLastTouchY = _y;

                            // For example, at height 300 px a dy of +50 gives 350, which lies
                            // between 160 and 460, so the drawer becomes ajar; a dy of +200 gives
                            // 500, which is clamped to 460 without any state dispatch.
                            float newDrawerHeight = getHeight() + dy;
                            if (newDrawerHeight >= mExpandedHeight) {
                                TopDrawerLayout.this.setHeight(mExpandedHeight);
                                return true;
                            } else if (newDrawerHeight <= mPeekHeight) {
                                TopDrawerLayout.this.setHeight(mPeekHeight);
                                return true;
                            } else {
                                TopDrawerLayout.this.setHeight(getHeight() + dy);
                                mCurrentDrawerState = DRAWER_AJAR;
                                dispatchDrawerState();
                                return true;
                            }
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                        // The drawer settles in the direction of the last move, whatever the
                        // distance travelled.
                        if (isDraggingUp) {
                            collapse(true);
                        } else if (isDraggingDown) {
                            expand(true);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                        break;
                }

                // Returning false lets NestedScrollView's own touch handling see the event too.
                return false;
            }
        });
    }

    /**
     * super is not called, so only this logic decides interception: a down in the drag zone claims
     * the gesture from the RecyclerView, and later events are never intercepted here.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                final float y = ev.getY(ev.getActionIndex());
                mLastTouchY = y;
                // Validate current drag zone
                validateDragZoneArea();
                return isInDragZone;
        }
        return false;
    }

    @Override
    public void addView(View child, int index) {
        // Only one direct child is allowed, because setHeight and onViewAdded always read child
        // index 0.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, index);

        // Validation runs after the add, because it inspects the child that has just been
        // inserted.
        onViewAdded();
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, params);

        onViewAdded();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("ExpansionLayout can host only one direct child");
        }

        super.addView(child, index, params);
        onViewAdded();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unless the expanded attribute was set, the drawer starts at peek height; setHeight
        // relies on the child chain being present.
        if (!expanded) {
            TopDrawerLayout.this.setHeight(mPeekHeight);
        }
    }

    public void setTopDrawerEnabled(boolean enabled){
        this.mTopDrawerEnabled = enabled;
    }

    public void setListener(TopDrawerLayoutListener listener) {
        // A null listener is ignored, so an existing listener cannot be cleared through this
        // method.
        if (listener != null) {
            this.mListener = listener;
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animate) {
        // Because expanded changes only when an animation ends, a toggle during an animation
        // decides from the state before it.
        if (expanded) {
            collapse(animate);
        } else {
            expand(animate);
        }
    }

    public void expand(boolean animate) {
        // This checks View.isEnabled(), not the top-drawer flag.
        if (!isEnabled()) {
            return;
        }
        if (animate) {
            // Starting from the current height lets a partly dragged drawer continue smoothly to
            // the target.
            ValueAnimator va = ValueAnimator.ofFloat(getHeight(), mExpandedHeight);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    TopDrawerLayout.this.setHeight(value);
                }
            });
            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animator = null;
                    expanded = true;
                    isDragZoneEnabled = true;
                    mCurrentDrawerState = DRAWER_EXPANDED;
                    dispatchDrawerState();
                }
            });
            animator = va;
            // The animator field is non-null only while an animation runs; the layout listener
            // below reads it.
            isDragZoneEnabled = false;
            animator.start();
        } else {
            TopDrawerLayout.this.setHeight(mExpandedHeight);
            expanded = true;

            mCurrentDrawerState = DRAWER_EXPANDED;
            dispatchDrawerState();

            requestLayout();
        }
    }

    public void collapse(boolean animate) {
        if (!isEnabled()) {
            return;
        }

        if (animate) {
            // Mirrors expand, but animates toward the peek height and ends in the collapsed state.
            ValueAnimator va = ValueAnimator.ofFloat(getHeight(), mPeekHeight);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (Float) animation.getAnimatedValue();
                    TopDrawerLayout.this.setHeight(value);
                }
            });
            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                    animator = null;
                    expanded = false;
                    isDragZoneEnabled = true;
                    mCurrentDrawerState = DRAWER_COLLAPSED;
                    dispatchDrawerState();
                }
            });
            animator = va;
            isDragZoneEnabled = false;
            animator.start();
        } else {
            TopDrawerLayout.this.setHeight(mPeekHeight);
            expanded = false;
            mCurrentDrawerState = DRAWER_COLLAPSED;
            dispatchDrawerState();

            requestLayout();
        }
    }

    public void move(float height) {
    }

    /**
     * Sets this view to the given height and the FrameLayout grandchild to the same height minus
     * the drag zone, keeping the bottom strip free of content; for example, 460 px at density 2.0
     * leaves 400 px for the content.
     */
    private void setHeight(float height) {

        // These casts depend on the child chain that onViewAdded enforces.
        ViewGroup topContainer = (ViewGroup) getChildAt(0);
        ViewGroup parentContainer = (ViewGroup) topContainer.getChildAt(0);

        // The content container leaves room for the drag zone at the bottom
        ViewGroup.LayoutParams layoutParams = parentContainer.getLayoutParams();
        if (layoutParams != null) {
            // The int cast truncates, so fractional heights from the animator are rounded down.
            layoutParams.height = (int) (height - (mDensity * DEFAULT_DRAG_ZONE_HEIGHT));
            parentContainer.setLayoutParams(layoutParams);
        }

        layoutParams = getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) (height);
            setLayoutParams(layoutParams);
        }
    }

    private void validateDragZoneArea() {
        // The zone covers the bottom strip only; at height 160 px and density 2.0 the boundary is
        // 100, so y = 120 is inside while y = 100 is not.
        if (!mTopDrawerEnabled ||  mLastTouchY <= getHeight() - (mDensity * DEFAULT_DRAG_ZONE_HEIGHT)) {
            isInDragZone = false;
        } else {
            isInDragZone = true;
        }
    }

    private void onViewAdded() {
        if(getChildCount() == 0){
            return;
        }
        // Each level is cast before its type check, so a child of the wrong type can fail with a
        // ClassCastException instead of the messages below.
        final ViewGroup childView = (ViewGroup) getChildAt(0);
        if (getChildAt(0) instanceof LinearLayout == false) {
            throw new IllegalStateException("TopDrawerLayout can only support Linear Layout as child for now");
        }
        //Check grand-child view
        if (childView.getChildAt(0) instanceof FrameLayout == false) {
            throw new IllegalStateException("TopDrawerLayout can only support Frame Layout as grand child for now");
        } else {
            // Check great-grand-child view
            ViewGroup gdrandChild = (ViewGroup) childView.getChildAt(0);
            if (gdrandChild.getChildAt(0) instanceof RecyclerView == false) {
                throw new IllegalStateException("TopDrawerLayout can only support RecyclerView as great grand child for now");
            }
        }
        // Waiting for the first pre-draw lets the listeners be attached once the tree is laid out;
        // the listener removes itself so this runs only once, and returning true lets drawing
        // continue.
        childView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                childView.getViewTreeObserver().removeOnPreDrawListener(this);
                ViewGroup gdrandChild = (ViewGroup) childView.getChildAt(0);
                final RecyclerView firstGrandGrandChildLayout = (RecyclerView) gdrandChild.getChildAt(0);
                firstGrandGrandChildLayout.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        // The scroll range is in pixels; dividing by density converts it to dp
                        // before the drag zone is added.
                        int range = firstGrandGrandChildLayout.computeVerticalScrollRange();
                        // For example, a range of 300 px at density 2.0 gives 150 + 30 = 180 dp,
                        // within 230, so the expanded height becomes 360 px; a range of 500 px
                        // gives 280 dp, which is capped at 460 px.
                        int contentHeight = (int) (range / mDensity + DEFAULT_DRAG_ZONE_HEIGHT);

                        // Recomputing only on change avoids restarting the animation on every
                        // layout pass.
                        if (mCurrentRawContentHeight != contentHeight) {
                            mCurrentRawContentHeight = contentHeight;
                            if (mCurrentRawContentHeight <= DEFAULT_EXPANDED_HEIGHT) {
                                mExpandedHeight = mCurrentRawContentHeight * mDensity;
                            } else {
                                mExpandedHeight = DEFAULT_EXPANDED_HEIGHT * mDensity;
                            }
                            Log.d("TopDrawerLayout:", Integer.toString(range));
                            // An already expanded drawer animates to the new expanded height.
                            if (expanded)
                                TopDrawerLayout.this.expand(true);
                        }
                    }
                });
                childView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (expanded && animator == null) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    }
                });
                return true;
            }
        });
    }

    private void dispatchDrawerState() {
        // Duplicate states are dropped, so repeated ajar updates during a drag reach the listener
        // once, and a later expanded or collapsed state is still reported.
        if (mCurrentDrawerState != mDispatchedDrawerState) {
            mDispatchedDrawerState = mCurrentDrawerState;

            if (mListener != null) {
                mListener.onTopDrawerStateChanged(mCurrentDrawerState);
            }
        }
    }
}
