/*
 * Success path for a CaregiverRequestFragment. It hides progress through AppUtils.hideProgress
 * rather than UiUtils.hideLoading, then passes the cast response to the fragment's
 * onRequestSuccess.
 */
package app;

import o.ResponseHandler;
import o.BaseResponse;

public final class RequestSuccessCallback implements ResponseHandler<BaseResponse> {
    private CaregiverRequestFragment fragment;

    public RequestSuccessCallback(CaregiverRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        CaregiverRequestFragment fragment = this.fragment;
        // A response of another type throws ClassCastException before progress is hidden.
        CaregiverRequestResponse requestResponse = (CaregiverRequestResponse) response;
        o.AppUtils.hideProgress();
        fragment.onRequestSuccess(requestResponse);
    }
}
