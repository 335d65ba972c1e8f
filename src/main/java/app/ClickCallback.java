package app;

import android.view.View;

/**
 * The click listener the data-binding compiler generates for a lambda bound to onClick: it hands
 * each click to its binding with the source id that tells the bound views apart.
 */
public final class ClickCallback implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId);
    }

    public interface Listener {
        void onCallbackClick(int sourceId);
    }
}
