package app;

import androidx.fragment.app.Fragment;

/**
 * Opens navigation for an action item through the held fragment's navigation host.
 */
public final class EntryItemActionListener implements ItemActionListener {
    private EntryFragment fragment;

    public EntryItemActionListener(EntryFragment ratingNavigationEntryFragment) {
        this.fragment = ratingNavigationEntryFragment;
    }

    @Override
    public final void onItemAction(ActionItem item) {
        Fragment fragment = this.fragment;
        // Navigator is initialized before any navigation call.
        o.AppUtils.hideProgress();
        NavigationHost host = fragment.getActivity();
        ValueFormatter formatter = ValueFormatter.INSTANCE;
        o.AppUtils.showDialog(host, "", ValueFormatter.format(item.primary, item.secondary), true);
    }
}
