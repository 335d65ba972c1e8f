/*
 * Image button that keeps the last visibility it was given in a public field, starting from the
 * value it has after construction. The ordinary setVisibility always updates that field.
 * setVisibilityInternal changes only what is shown, unless it is asked to remember the value.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TrackedVisibilityImageButton extends ImageButton {
    // Last visibility requested from outside, which internal changes may leave untouched.
    public int visibility;

    public TrackedVisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackedVisibilityImageButton(Context context) {
        this(context, null);
    }

    public TrackedVisibilityImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.visibility = getVisibility();
    }

    public final void setVisibilityInternal(int newVisibility, boolean remember) {
        super.setVisibility(newVisibility);
        // With remember false, hiding the button with 8 leaves visibility at its earlier value,
        // for example 0.
        if (remember) {
            this.visibility = newVisibility;
        }
    }

    @Override
    public void setVisibility(int newVisibility) {
        super.setVisibility(newVisibility);
        this.visibility = newVisibility;
    }
}
