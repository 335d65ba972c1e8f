/*
 * On a response, hides the progress indicator and shows a dialog on the fragment's activity with
 * an empty title and text built by ErrorMessages.format from the response's code and message.
 */
package app;

import androidx.fragment.app.Fragment;

public final class EntryItemActionListener implements o.ResponseHandler<o.ApiResponse> {
    private Fragment fragment;

    public EntryItemActionListener(Fragment ratingNavigationEntryFragment) {
        this.fragment = ratingNavigationEntryFragment;
    }

    @Override
    public final void apply(o.ApiResponse item) {
        Fragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        androidx.fragment.app.FragmentActivity host = fragment.getActivity();
        o.ErrorMessages formatter = o.ErrorMessages.INSTANCE;
        o.AppUtils.showDialog(host, "", o.ErrorMessages.format(item.code, item.message), true);
    }
}
