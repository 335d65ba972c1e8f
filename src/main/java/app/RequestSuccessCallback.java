package app;

import common.ResponseCallback;
import o.BaseResponse;

public final class RequestSuccessCallback implements ResponseCallback {
    private CaregiverRequestFragment fragment;

    public RequestSuccessCallback(CaregiverRequestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(BaseResponse response) {
        CaregiverRequestFragment fragment = this.fragment;
        CaregiverRequestResponse requestResponse = (CaregiverRequestResponse) response;
        // The loader is hidden before the fragment handles the response, so its handler starts
        // with no loader showing.
        o.AppUtils.hideProgress();
        fragment.onRequestSuccess(requestResponse);
    }
}
