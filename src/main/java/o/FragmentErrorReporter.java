/*
 * Error callback bound to one fragment. It passes the throwable with the fragment to the shared
 * write helper, then dismisses any progress dialog. Only after that does it show a dialog with an
 * empty title and the generic error string.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class FragmentErrorReporter implements ErrorCallback {
    private androidx.fragment.app.Fragment fragment;

    @Override
    public final void onError(java.lang.Throwable th) {
        androidx.fragment.app.Fragment detailFragment = this.fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(detailFragment, th);
        Dialogs.dismissProgress();
        Dialogs.showError(detailFragment.getActivity(), "", detailFragment.getString(R.string.common_generic_error), true);
    }

    public FragmentErrorReporter(androidx.fragment.app.Fragment detailFragment) {
        this.fragment = detailFragment;
    }
}
