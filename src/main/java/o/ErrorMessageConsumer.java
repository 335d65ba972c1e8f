/*
 * Handles a Throwable from an Rx stream for a fragment: passes it with the fragment to
 * write.write, then calls AppUtils.updateProgress with true and shows the common generic error
 * string in the fragment's activity. Emissions that are not Throwables fail the cast.
 */
package o;

import androidx.fragment.app.Fragment;

import io.reactivex.functions.Consumer;
import sg.gov.jallelin.healthhub.R;

public final class ErrorMessageConsumer implements Consumer {
    private Fragment fragment;

    public ErrorMessageConsumer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        Fragment contentFragment = fragment;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(contentFragment, (Throwable) o);
        AppUtils.init();
        String s = contentFragment.getString(R.string.common_generic_error);
        AppUtils.updateProgress(contentFragment.getActivity(), true);
        AppUtils.showMessage(contentFragment.getActivity(), "", s, true);
    }
}
