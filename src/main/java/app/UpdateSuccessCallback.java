/*
 * Handles a successful caregiver save from CaregiverFragment: it closes the progress dialog, marks
 * the data stale, then starts the caregiver list screen with launch flags set on the intent, all
 * through the fragment's activity.
 */
package app;

import android.content.Intent;

import o.BaseResponse;
import o.ResponseHandler;

/**
 * The caregiver added or updated: back to the caregiver list, which loads it afresh.
 */
public final class UpdateSuccessCallback implements ResponseHandler<BaseResponse> {
    private CaregiverFragment fragment;

    public UpdateSuccessCallback(CaregiverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void apply(BaseResponse response) {
        CaregiverFragment fragment = this.fragment;
        o.AppUtils.hideProgress();
        o.AppUtils.saveBackgroundToForeground(fragment.getActivity(), true);
        Intent intent = new Intent(fragment.getActivity(), o.CaregiverListActivity.class);
        intent.setFlags(603979776);
        fragment.startActivity(intent);
    }
}
