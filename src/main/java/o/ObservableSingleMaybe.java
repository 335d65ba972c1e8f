/*
 * Draws a row of circles, one for each page of the attached ViewPager's adapter, filling the
 * circle at the current index and outlining the rest. The current index lives in
 * RemoteActionCompatParcelizer. onPageSelected and setCurrentPage both update it and redraw, and
 * setViewPager registers this view as the pager's listener. Each dot takes a 16dp slot and has a
 * 4dp radius; with no pager or adapter, nothing is drawn.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Circle page indicator under a ViewPager (walkthrough, featured articles): one dot per page, the
 * current page's dot filled. It follows the pager's page changes, and setCurrentPage moves both.
 */
public class ObservableSingleMaybe extends View implements ViewPager.OnPageChangeListener {
    /** The current page. */
    public int RemoteActionCompatParcelizer;
    private ViewPager viewPager;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ObservableSingleMaybe(Context context) {
        this(context, null);
    }

    public ObservableSingleMaybe(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFF1E88E5);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke is density pixels wide, which is 1dp on any screen.
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        strokePaint.setColor(0xFF1E88E5);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager first so that pager no longer drives this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null; the index is read from it so the dots match the pager before any
        // page change.
        viewPager.addOnPageChangeListener(this);
        RemoteActionCompatParcelizer = pager.getCurrentItem();
        invalidate();
    }

    public void setCurrentPage(int page) {
        RemoteActionCompatParcelizer = page;
        if (viewPager != null) {
            // When the page actually changes, the pager also calls onPageSelected, which sets the
            // same index again.
            viewPager.setCurrentItem(page);
        }
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At least one slot wide, so the view never measures to zero width; for example, 3 pages
        // at density 2 give 96px plus padding.
        int width = (int) (Math.max(pageCount(), 1) * 16 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 4 * density;
        float step = 16 * density;
        // Centres the row: with width 200px, count 3 and step 32px (density 2), left is (200-96)/2
        // + 16 = 68, so the centres fall at 68, 100 and 132.
        float left = (getWidth() - step * count) / 2 + step / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, y, radius, i == RemoteActionCompatParcelizer ? fillPaint : strokePaint);
        }
    }

    /**
     * Only the selected page matters, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        RemoteActionCompatParcelizer = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
