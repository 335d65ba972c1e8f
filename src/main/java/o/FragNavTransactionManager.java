/*
 * Groups fragment additions into one FragmentManager transaction. The first addFragment begins it
 * and commit applies and clears it.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment additions on one FragmentManager transaction, begun on the first addition; commit()
 * applies them all together.
 */
public final class FragNavTransactionManager implements IFragNavTransactionManager {
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    public FragNavTransactionManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void addFragment(int containerId, Fragment fragment, String tag, int type) {
        // Begun lazily, so a commit with no additions does nothing.
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.add(containerId, fragment, tag);
    }

    @Override
    public void commit() {
        if (transaction != null) {
            transaction.commit();
            // Cleared so that the next addition begins a fresh transaction instead of reusing a
            // committed one.
            transaction = null;
        }
    }
}
