/*
 * Final error path for a RequestFragment. It passes the error to the write hook, hides the
 * progress indicator, shows the generic error string on the fragment's activity and hides the
 * loading view.
 */
package o;

import sg.gov.jallelin.healthhub.R;

public final class RequestFragmentErrorObserver implements ErrorCallback {
    private RequestFragment fragment;

    @Override
    public final void onError(Throwable it) {
        Throwable error = it;
        RequestFragment fragment = this.fragment;

        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.write.write(fragment, error);
        AppUtils.hideProgress();
        AppUtils.showDialog(fragment.getActivity(), "", fragment.getString(R.string.common_generic_error), true);
        // The value 4 is View.INVISIBLE, so the loading view keeps its space in the layout.
        fragment.loadingView.setVisibility(4);
    }

    public RequestFragmentErrorObserver(RequestFragment fragment) {
        this.fragment = fragment;
    }
}
