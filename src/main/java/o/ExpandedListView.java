package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * When expanded, measures every row so the full list height is laid out, e.g. inside a scrolling
 * parent.
 */
public class ExpandedListView extends ListView {

	private boolean expanded = false;
	
	public ExpandedListView(Context context) {
		super(context);
	}
	
	public ExpandedListView(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	public ExpandedListView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (expanded) {
			// Calculate entire height by providing a very large height hint.
			// But do not use the highest 2 bits of this integer; those are
			// reserved for the MeasureSpec mode.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
			ViewGroup.LayoutParams params = getLayoutParams();
			// Stores the full height in the layout params so later layout passes keep it. This
			// throws if the view has no layout params yet.
			params.height = getMeasuredHeight();
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
	
	/**
	 * Takes effect only at the next measure pass; no relayout is requested here.
	 */
	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
