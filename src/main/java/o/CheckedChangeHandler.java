/*
 * Forwards each checked-state change of a compound button to a Callback, tagged with the position
 * fixed at construction, so one callback can serve many rows and tell them apart by index.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    private Callback callback;
    private int position;

    public CheckedChangeHandler(Callback callback, int position) {
        super();
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        callback.onChecked(position, checked);
    }

    public interface Callback {
        void onChecked(int position, boolean checked);
    }
}
