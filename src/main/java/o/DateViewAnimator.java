package o;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewAnimator;

/**
 * Date view that has special accessibility handling: when its window state changes it
 * announces only the current date.
 */
public class DateViewAnimator extends ViewAnimator {

    private long dateMillis;

    public DateViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be set before the window change event for the announcement to carry this date.
     */
    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // When visible item changes, use specialized text instead of letting the event
        // dispatch through as normal.
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            // Clearing first drops any text already added. Returning true keeps children from
            // appending their own.
            event.getText().clear();
            final String dateText = DateUtils.formatDateTime(getContext(), dateMillis,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_WEEKDAY);
            event.getText().add(dateText);
            return true;
        }
        return super.dispatchPopulateAccessibilityEvent(event);
    }
}
