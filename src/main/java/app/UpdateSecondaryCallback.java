package app;

import o.BaseResponse;
import o.ErrorMessages;
import o.ResponseHandler;

/**
 * A save that failed (ResponseHandler's Dispatcher sends every reply neither S nor W here): its
 * message is shown and the form stays; an expired session then signs in again
 * (UpdateReauthAction; the form then returns to the caregiver list).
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
        if ("RED_ZONE_TOKEN_EXPIRED".equals(response.code)) new UpdateReauthAction(fragment).run();
    }
}
