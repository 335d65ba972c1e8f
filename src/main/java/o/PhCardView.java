package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The dashboard's card that the user-profile section shows or hides. While it is deferred (not yet
 * attached to the window), a request to show it is kept and applied once it is attached.
 */
public class PhCardView extends FrameLayout {
    public boolean isDeferred = true;
    private boolean shownWhenReady;

    public PhCardView(Context context) {
        this(context, null);
    }

    public PhCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public void setShownWhenReady(boolean shown) {
        shownWhenReady = shown;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isDeferred) {
            isDeferred = false;
            setShown(shownWhenReady);
        }
    }
}
