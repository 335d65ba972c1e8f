package app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the drawer's list while it is unlocked: leaves every touch to the list.
 */
public final class FreeListTouchListener implements View.OnTouchListener {
    public static final FreeListTouchListener INSTANCE = new FreeListTouchListener();

    private FreeListTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
