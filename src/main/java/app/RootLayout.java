package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root view of several bound layouts. The bindings use it only as a view group (they clear its
 * tag), so it is a plain vertical linear layout.
 */
public class RootLayout extends LinearLayout {
    public RootLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
