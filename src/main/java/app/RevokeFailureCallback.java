package app;

import o.BaseResponse;
import o.CaregiverListFragment;
import o.ErrorMessages;
import o.ResponseHandler;

/**
 * A revoke the server refused: its message is shown and the list stays as it is.
 */
public final class RevokeFailureCallback implements ResponseHandler<BaseResponse> {
    private CaregiverListFragment fragment;

    public RevokeFailureCallback(CaregiverListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        o.AppUtils.hideProgress();
        o.AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message), true);
    }
}
