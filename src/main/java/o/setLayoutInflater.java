package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root container of several bound layouts (the PML survey row, the buttons panel, the
 * dashboard's content container). Its callers use it only as a view group, so it is a plain
 * vertical linear layout.
 */
public class setLayoutInflater extends LinearLayout {
    public setLayoutInflater(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public setLayoutInflater(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
