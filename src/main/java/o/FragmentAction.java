/*
 * When run, hides the loading indicator and shows the connectivity error string in a dialog on the
 * held fragment's activity, with an empty title.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class FragmentAction implements SingleUnsubscribeOn {
    private androidx.fragment.app.Fragment fragment;

    @Override
    public final void run() {
        UiUtils.hideLoading();
        AppUtils.showDialog(fragment.getActivity(), "",
                fragment.getString(R.string.login_connectivity_error), true);
    }

    public FragmentAction(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

}
