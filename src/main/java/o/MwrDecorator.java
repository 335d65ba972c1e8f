package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

/**
 * The screen chrome of one web module in MwrFragment: the host's title, and the bottom navigation
 * item the module stands for (null when none). It adds no menu of its own.
 */
public class MwrDecorator {
    protected final Fragment fragment;
    public final String title;
    public final Integer bottomNavItemId;

    public MwrDecorator(Fragment fragment, String title) {
        this(fragment, title, null);
    }

    public MwrDecorator(Fragment fragment, String title, Integer bottomNavItemId) {
        this.fragment = fragment;
        this.title = title;
        this.bottomNavItemId = bottomNavItemId;
        if (fragment.getActivity() != null) {
            fragment.getActivity().setTitle(title);
        }
    }

    /** True when the decorator filled the menu. */
    public boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        return false;
    }

    /** True when the decorator handled the item. */
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
