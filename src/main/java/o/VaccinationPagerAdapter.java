/*
 * Pager adapter with two fixed tabs: index 0 builds a RecommendedVaccinesFragment wired to the
 * listener, and index 1 builds an AllVaccinesFragment. A Dependent, when given, goes into the new
 * fragment's arguments as a Parcelable. getItem, getPageTitle and getCount must agree on the two
 * indexes, since any other index throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

public final class VaccinationPagerAdapter extends TabsPagerAdapter {
    /**
     * Optional Dependent; null means neither fragment gets one in its arguments.
     */
    private final Dependent mode;
    private final RecommendedVaccinesFragment.Listener listener;

    /**
     * context, listener and fragmentManager must be non-null or the checks throw; dependent may be
     * null.
     */
    public VaccinationPagerAdapter(Context context, Dependent dependent, RecommendedVaccinesFragment.Listener listener, PagerFragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.mode = dependent;
        this.listener = listener;
    }

    @Override
    public final Fragment getItem(int i) {
        if (i == 0) {
            RecommendedVaccinesFragment.Companion companion = RecommendedVaccinesFragment.Companion;
            RecommendedVaccinesFragment.Listener listener = this.listener;
            Dependent dependent = this.mode;
            Intrinsics.checkNotNullParameter(listener, "listener");
            RecommendedVaccinesFragment fragment = new RecommendedVaccinesFragment();
            RecommendedVaccinesFragment.setListener(fragment, listener);
            Bundle bundle = new Bundle();
            // With no dependent, tab 0 still gets an empty Bundle.
            if (dependent != null) {
                bundle.putParcelable("Dependent", (Parcelable) dependent);
            }
            fragment.setArguments(bundle);
            return fragment;
        } else if (i == 1) {
            AllVaccinesFragment.Companion companion = AllVaccinesFragment.Companion;
            Dependent dependent = this.mode;
            if (dependent != null) {
                AllVaccinesFragment fragment = new AllVaccinesFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("dependent", (Parcelable) dependent);
                fragment.setArguments(bundle);
                return fragment;
            }
            // Without a dependent, tab 1's fragment has no arguments at all.
            return new AllVaccinesFragment();
        } else {
            throw new IndexOutOfBoundsException("Index exceeding number of tabs available");
        }
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        if (i == 0) {
            return "Nationally Recommended";
        }
        if (i == 1) {
            return "All Vaccinations";
        }
        throw new IndexOutOfBoundsException("Index exceeding number of tabs available");
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
