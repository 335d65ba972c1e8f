package o;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.Fragment;

/**
 * The cast throws ClassCastException for any other result type. The alert runs before setState and
 * handleSuccess.
 */
public final class SuccessHandler implements ResponseHandler {
    private percentEncoded owner;

    @Override
    public final void apply(ParallelFilterTry result) {
        Fragment fragment = this.owner;
        ParallelFilterTry response = (SingleDelayWithPublisher$OtherSubscriber) result;
        AppUtils.hideProgress();
        FragmentActivity activity = fragment.getActivity();
        ErrorMessages read = ErrorMessages.INSTANCE;
        AppUtils.showDialog(activity, "", ErrorMessages.format(response.code, response.message));
        deleteContents.setState(fragment.getActivity(), true);
        FlowableWindowBoundarySelector$WindowBoundaryMainSubscriber.results.handleSuccess(fragment);
    }

    public SuccessHandler(percentEncoded owner) {
        this.owner = owner;
    }
}
