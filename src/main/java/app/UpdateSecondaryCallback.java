package app;

import o.BaseResponse;
import o.ErrorMessages;
import o.ResponseHandler;

/**
 * A save that went through with a warning: its message is shown, then the caregiver list as
 * after a plain success.
 */
public final class UpdateSecondaryCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public UpdateSecondaryCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        CaregiverFragment fragment = this.fragment;
        o.AppUtils.showDialog(fragment.getActivity(), "", ErrorMessages.format(response.code, response.message));
        new UpdateSuccessCallback(fragment).apply(response);
    }
}
