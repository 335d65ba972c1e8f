/*
 * Consumes an error for a fragment. The throwable is passed with the fragment to
 * FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write, and GeneralUtils.read() runs.
 * The activity is then marked through saveBackgroundToForeground, and a dialog with the generic
 * error text is shown.
 */
package o;

import androidx.fragment.app.Fragment;
import sg.gov.jallelin.healthhub.R;

public final class FragmentGenericErrorDialogConsumer implements io.reactivex.functions.Consumer {
    private Fragment values;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.values;
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, (Throwable) obj);
        GeneralUtils.read();
        String str = fragment.getString(R.string.common_generic_error);
        AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        AppUtils.showDialog(fragment.getActivity(), "", str, true);
    }

    public FragmentGenericErrorDialogConsumer(Fragment values) {
        this.values = values;
    }
}
