package app;

import android.widget.TextView;

/**
 * Holds the text view TitleResultCallback writes a reply's title into.
 */
public abstract class TitleHolder {
    /** The view showing the title. */
    public TextView titleView;
}
