/*
 * Response handler that, for any result, hides the progress indicator and starts
 * HHDashboardActivity from the owner fragment's activity; the result value is not read.
 */
package o;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class ReturnToDashboardHandler implements ResponseHandler<ApiResult> {

    private Fragment owner;

    public ReturnToDashboardHandler(Fragment owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(ApiResult result) {

        Fragment owner2 = this.owner;

        AppUtils.hideProgress();
        final Intent intentFragmentEntity = new Intent(owner2.getActivity(), HHDashboardActivity.class);
        // CLEAR_TOP with NEW_TASK removes activities above an existing dashboard instance instead
        // of stacking another copy on top.
        intentFragmentEntity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        owner2.startActivity(intentFragmentEntity);

    }

}
