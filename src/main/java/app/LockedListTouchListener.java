package app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the drawer's list while it is locked: takes every touch, so the list does not scroll.
 */
public final class LockedListTouchListener implements View.OnTouchListener {
    public static final LockedListTouchListener INSTANCE = new LockedListTouchListener();

    private LockedListTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
