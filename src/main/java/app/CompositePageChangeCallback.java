/*
 * Fans each ViewPager2 page event out to every callback in listeners, in list order, so several
 * callbacks can share one registration. Each of the three dispatch methods iterates the list. A
 * ConcurrentModificationException, raised when the list is changed while a dispatch is iterating
 * it, is turned into an IllegalStateException that keeps the original as its cause.
 */
package app;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

final class CompositePageChangeCallback
        extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
{
    /**
     * Package-visible so other classes can add and remove callbacks, which must happen outside a
     * dispatch; the capacity of 3 only presizes the list.
     */
    final List<androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback> listeners = new ArrayList(3);

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        try
        {
            // ArrayList's iterator detects changes only on a best-effort basis, so a change made
            // during dispatch is not guaranteed to throw.
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)iterator.next()).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
            return;
        }
        catch (ConcurrentModificationException e)
        {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
        try
        {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)iterator.next()).onPageScrollStateChanged(state);
            }
            return;
        }
        catch (ConcurrentModificationException e)
        {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }

    @Override
    public final void onPageSelected(int position)
    {
        try
        {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback)iterator.next()).onPageSelected(position);
            }
            return;
        }
        catch (ConcurrentModificationException e)
        {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
        }
    }
}
