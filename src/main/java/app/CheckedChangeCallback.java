package app;

import android.widget.CompoundButton;

/**
 * The checked-change listener the data-binding compiler generates for a lambda bound to
 * onCheckedChanged: it hands each change to its binding with the source id that tells the bound
 * views apart.
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    private final Listener listener;
    private final int sourceId;

    public CheckedChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onCheckedChangeCallback(sourceId, checked);
    }

    public interface Listener {
        void onCheckedChangeCallback(int sourceId, boolean checked);
    }
}
