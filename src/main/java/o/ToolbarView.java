package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The toolbar the booklet screens' layouts declare and hand to setSupportActionBar.
 */
public class ToolbarView extends Toolbar {
    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
