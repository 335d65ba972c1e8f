package o;

import androidx.fragment.app.Fragment;

/**
 * Collects fragment additions into one transaction that commit() applies.
 */
public interface IFragNavTransactionManager {
    /**
     * Adds the fragment to the container with the given tag. The callers pass 1 as the last
     * argument for every addition.
     */
    void addFragment(int containerId, Fragment fragment, String tag, int type);

    void commit();
}
