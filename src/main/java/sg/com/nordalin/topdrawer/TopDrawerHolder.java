/*
 * A FrameLayout that, when clicked, toggles an animated TopDrawerLayout found by resource id in
 * its parent's view tree. The id comes from the ExpansionHeader styleable attribute or from
 * setExpansionLayoutId, and the lookup runs again when the view is attached to a window, since
 * only then is a parent available. Clicks made before a drawer has been resolved do nothing.
 */
package sg.com.nordalin.topdrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import sg.gov.jallelin.healthhub.R;

/**
 * A holder view that toggles a sibling TopDrawerLayout, looked up by id in its parent, when clicked.
 */
public class TopDrawerHolder extends FrameLayout {
    private final String TAG = TopDrawerHolder.class.getSimpleName();

    /**
     * Resource id of the drawer to control; 0 means no target, and the lookup is skipped.
     */
    private int expansionLayoutId = 0;

    /**
     * Stays null until a matching TopDrawerLayout is found, and the click listener checks for
     * that.
     */
    private TopDrawerLayout mDrawerLayout;

    public TopDrawerHolder(Context context) {
        super(context);
        init(context, null);
    }

    public TopDrawerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TopDrawerHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpansionHeader);
            if (a != null) {
                // Falls back to the current value (0) when the attribute is absent.
                expansionLayoutId = a.getResourceId(
                        R.styleable.ExpansionHeader_expansion_layout, expansionLayoutId);
                a.recycle();
            }
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDrawerLayout != null) {
                    mDrawerLayout.toggle(true);
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeats the lookup with the stored id, because during construction getParent() is still
        // null and nothing could be found.
        setExpansionLayoutId(expansionLayoutId);
    }

    public void setExpansionLayoutId(int expansionLayoutId) {
        this.expansionLayoutId = expansionLayoutId;
        if (expansionLayoutId != 0){
            ViewParent p = getParent();
            if(p instanceof ViewGroup) {
                // findViewById on the parent searches the parent's whole subtree, so the drawer
                // can be a sibling or nested deeper.
                View v = ((ViewGroup)p).findViewById(expansionLayoutId);
                // If the id matches some other view type, any drawer found earlier stays in place.
                if (v instanceof TopDrawerLayout) {
                    mDrawerLayout = (TopDrawerLayout) v;
                }
            }
        }
    }
}
