/*
 * Supplies a two-tab pager for one child. Tab 0, titled Upcoming, is ImmunisationListFragment, and
 * tab 1, titled Past, is ImmunisationRecordsFragment built with the stored listType. Positions
 * outside 0 and 1 throw IndexOutOfBoundsException.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class UpcomingPastPagerAdapter extends FragmentPagerAdapter {
    private ChildInfo child;
    private int listType;

    public UpcomingPastPagerAdapter(Context applicationContext, FragmentManager fm,
                                    ChildInfo child, int listType) {
        super(fm);

        this.child = child;
        this.listType = listType;
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case 0: {
                // The pager calls this when it needs a fragment for the tab; the child travels in
                // the new fragment's arguments.
                return ImmunisationListFragment.newInstance(this.child);
            }
            case 1: {
                return ImmunisationRecordsFragment.newInstance(this.child, this.listType);
            }
        }

        throw new IndexOutOfBoundsException("Index exceeding number of tabs available");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case 0: {
                return "Upcoming";
            }
            case 1: {
                return "Past";
            }
        }

        throw new IndexOutOfBoundsException("Index exceeding number of tabs available");
    }

    @Override
    public int getCount() {
        // Must equal the number of cases handled in getItem and getPageTitle, or the pager asks
        // for a position that throws.
        return 2;
    }
}
