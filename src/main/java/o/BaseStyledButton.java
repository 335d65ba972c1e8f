/*
 * A Button base class that builds its look from theme attributes, logs one event when attached and
 * another on each click, and recenters compound drawables while drawing. The constructor's
 * applyAttributes call installs the only real click listener, which logs and then forwards to
 * preClickListener or userClickListener. The overridden setOnClickListener only stores the
 * listener, so the logging wrapper is never replaced. During onDraw, a flag makes the
 * compound-padding getters return shifted values.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

public abstract class BaseStyledButton extends Button {
    private int compoundPaddingLeftOverride;
    private int compoundPaddingRightOverride;
    private FragmentUtils.FragmentWrapper fragmentHolder;
    String loggingName;
    private boolean useOverridePadding;

    private String analyticsName;
    public View.OnClickListener preClickListener;
    public View.OnClickListener userClickListener;

    /**
     * The platform style argument is 0, so styling comes from applyAttributes, using the subclass
     * default style or a fixed fallback resource when it returns 0.
     */
    public BaseStyledButton(Context context, AttributeSet attributeSet, int i2, String str, String str2) {
        super(context, attributeSet, 0);
        int r = getDefaultStyleResource();
        if (r == 0) {
            r = 2131952444;
        }
        applyAttributes(context, attributeSet, i2, r);
        this.analyticsName = str;
        this.loggingName = str2;
        setClickable(true);
        setFocusable(true);
    }

    public void setFragment(Fragment fragment) {
        this.fragmentHolder = new FragmentUtils.FragmentWrapper(fragment);
    }

    public void setFragment(android.app.Fragment fragment) {
        this.fragmentHolder = new FragmentUtils.FragmentWrapper(fragment);
    }

    /**
     * Returns null when no fragment has been set, or when the holder was built from the other
     * fragment type.
     */
    public final Fragment getFragment() {
        FragmentUtils.FragmentWrapper fragmentHolder2 = this.fragmentHolder;
        if (fragmentHolder2 != null) {
            return fragmentHolder2.supportFragment;
        }
        return null;
    }

    public final android.app.Fragment getNativeFragment() {
        FragmentUtils.FragmentWrapper fragmentHolder2 = this.fragmentHolder;
        if (fragmentHolder2 != null) {
            return fragmentHolder2.nativeFragment;
        }
        return null;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.userClickListener = onClickListener;
    }

    /**
     * Returning 0 makes the constructor fall back to its fixed style resource.
     */
    protected int getDefaultStyleResource() {
        return 0;
    }

    protected abstract int getRequestCodeBase();

    public int getRequestCode() {
        return getRequestCodeBase();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Logs analyticsName on every attach, so a view that is detached and reattached logs
        // again.
        if (!isInEditMode()) {
            EventLogger.forContext(getContext()).logEvent(this.analyticsName, null, null, true, LogContext.current());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When horizontally centered, shift the compound padding so the drawable stays next to the centered text.
        if ((getGravity() & 1) != 0) {
            int compoundPaddingLeft = getCompoundPaddingLeft();
            int compoundPaddingRight = getCompoundPaddingRight();
            int compoundDrawablePadding = getCompoundDrawablePadding();
            int width = getWidth();
            String charSequence = getText().toString();
            int min = Math.min((((width - (compoundDrawablePadding + compoundPaddingLeft)) - compoundPaddingRight) - ((int) Math.ceil(getPaint().measureText(charSequence)))) / 2, (compoundPaddingLeft - getPaddingLeft()) / 2);
            this.compoundPaddingLeftOverride = compoundPaddingLeft - min;
            this.compoundPaddingRightOverride = compoundPaddingRight + min;
            // The override is active only while super.onDraw runs and is cleared right after, so
            // measuring and layout still see the real padding.
            this.useOverridePadding = true;
        }
        super.onDraw(canvas);
        this.useOverridePadding = false;
    }

    @Override
    public int getCompoundPaddingLeft() {
        return this.useOverridePadding ? this.compoundPaddingLeftOverride : super.getCompoundPaddingLeft();
    }

    @Override
    public int getCompoundPaddingRight() {
        return this.useOverridePadding ? this.compoundPaddingRightOverride : super.getCompoundPaddingRight();
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity, and throws FacebookException
     * when the chain ends without one.
     */
    protected final Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && (context instanceof ContextWrapper)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        throw new com.facebook.FacebookException("Unable to get Activity.");
    }

    /**
     * Each attribute group is read from its own TypedArray and recycled in a finally block. An
     * attribute that is absent yields 0 or the shown default.
     */
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Background is skipped in the layout editor. A resource id is preferred, then a raw
        // colour, then a colour resource when the attribute is missing entirely.
        if (!isInEditMode()) {
            TypedArray a2 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, defStyleRes);
            try {
                if (a2.hasValue(0)) {
                    int resourceId = a2.getResourceId(0, 0);
                    if (resourceId != 0) {
                        setBackgroundResource(resourceId);
                    } else {
                        setBackgroundColor(a2.getColor(0, 0));
                    }
                } else {
                    setBackgroundColor(ContextColors.getColor(context, 2131099756));
                }
            } finally {
                a2.recycle();
            }
        }
        TypedArray a3 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.drawableLeft, android.R.attr.drawableTop, android.R.attr.drawableRight, android.R.attr.drawableBottom, android.R.attr.drawablePadding}, defStyleAttr, defStyleRes);
        try {
            // A resource id of 0 sets no drawable on that side.
            setCompoundDrawablesWithIntrinsicBounds(a3.getResourceId(0, 0), a3.getResourceId(1, 0), a3.getResourceId(2, 0), a3.getResourceId(3, 0));
            setCompoundDrawablePadding(a3.getDimensionPixelSize(4, 0));
        } finally {
            a3.recycle();
        }
        TypedArray a4 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.paddingLeft, android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom}, defStyleAttr, defStyleRes);
        try {
            setPadding(a4.getDimensionPixelSize(0, 0), a4.getDimensionPixelSize(1, 0), a4.getDimensionPixelSize(2, 0), a4.getDimensionPixelSize(3, 0));
        } finally {
            a4.recycle();
        }
        TypedArray a5 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor}, defStyleAttr, defStyleRes);
        try {
            setTextColor(a5.getColorStateList(0));
        } finally {
            a5.recycle();
        }
        TypedArray a6 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.gravity}, defStyleAttr, defStyleRes);
        try {
            // 17 is Gravity.CENTER, so a button with no gravity attribute is centred and takes the
            // onDraw recentering path.
            setGravity(a6.getInt(0, 17));
        } finally {
            a6.recycle();
        }
        TypedArray a7 = context.getTheme().obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.text}, defStyleAttr, defStyleRes);
        try {
            // Unit 0 is pixels, matching getDimensionPixelSize.
            setTextSize(0, (float) a7.getDimensionPixelSize(0, 0));
            // Style 1 is Typeface.BOLD, the default when no textStyle is given.
            setTypeface(Typeface.defaultFromStyle(a7.getInt(1, 1)));
            setText(a7.getString(2));
        } finally {
            a7.recycle();
        }
        // Uses super.setOnClickListener because this class's own override only records the
        // listener.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseStyledButton baseStyledButton = BaseStyledButton.this;
                EventLogger.forContext(baseStyledButton.getContext()).logEvent(baseStyledButton.loggingName, null, null, true, LogContext.current());
                // preClickListener takes precedence, so userClickListener runs only when no
                // pre-click listener is set; the click is logged in either case.
                if (BaseStyledButton.this.preClickListener != null) {
                    BaseStyledButton.this.preClickListener.onClick(view);
                } else if (BaseStyledButton.this.userClickListener != null) {
                    BaseStyledButton.this.userClickListener.onClick(view);
                }
            }
        });
    }
}
