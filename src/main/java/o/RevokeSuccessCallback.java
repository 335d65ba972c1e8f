/*
 * Handles a revoke reply it is given: hides the progress indicator, drops the revoked caregiver
 * from the fragment's list, updates the empty state and shows the success dialog.
 */
package o;

import sg.gov.jallelin.healthhub.R;

/**
 * The caregiver revoked: its row goes from the list.
 */
public final class RevokeSuccessCallback implements ResponseHandler<BaseResponse> {
    private CaregiverInfo observer;
    private CaregiverListFragment replay;

    @Override
    public final void apply(BaseResponse parallelFilterTry) {
        CaregiverListFragment observableReplay = this.replay;
        CaregiverInfo replayObserver = this.observer;
        AppUtils.hideProgress();
        // remove returns false when the caregiver is not in the list, so the empty state is
        // recomputed only after a real removal; the dialog shows either way.
        if (observableReplay.caregivers.remove(replayObserver)) {
            observableReplay.showEmptyState(observableReplay.caregivers.size() == 0);
        }
        AppUtils.showDialog(observableReplay.getActivity(), "", observableReplay.getString(R.string.caregiver_revoke_success));
    }

    public RevokeSuccessCallback(CaregiverListFragment observableReplay, CaregiverInfo replayObserver) {
        this.replay = observableReplay;
        this.observer = replayObserver;
    }
}
