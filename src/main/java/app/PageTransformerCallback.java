/*
 * Applies a PageTransformer to every page view the layout manager currently has attached each time
 * the pager scrolls, passing each page its distance in pages from the current scroll position.
 * Selection and scroll-state events do nothing.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Locale;

final class PageTransformerCallback
        extends ViewPager2.OnPageChangeCallback
{
    private final LinearLayoutManager layoutManager;
    ViewPager2.PageTransformer listener;

    PageTransformerCallback(LinearLayoutManager layoutManager)
    {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        // Without a transformer every scroll event is ignored.
        if (this.listener == null) {
            return;
        }
        int index = 0;
        while (index < this.layoutManager.getChildCount())
        {
            View child = this.layoutManager.getChildAt(index);
            // A null child is an inconsistent layout state, reported with its index and the child
            // count.
            if (child == null)
            {
                Locale locale = Locale.US;
                int count = this.layoutManager.getChildCount();
                throw new IllegalStateException(String.format(locale, "LayoutManager returned a null child at pos %d/%d while transforming pages", new Object[] { Integer.valueOf(index), Integer.valueOf(count) }));
            }
            int currentPosition = this.layoutManager.getPosition(child);
            // Example: scrolled to position 2 with offset 0.25, the page at adapter position 3
            // gets 3 - 2.25 = 0.75 and the page at position 2 gets -0.25.
            float viewOffset = currentPosition - (position + positionOffset);
            this.listener.transformPage(child, viewOffset);
            index++;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageSelected(int position) {}
}
